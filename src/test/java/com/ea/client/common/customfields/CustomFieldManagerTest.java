/*
 * Exercises the CustomFieldManager module: adding, renaming, deleting and listing custom field
 * types, and writing them to a BeanNode and reading them back after the list is cleared. It also
 * converts a single field value to a node and back. The typeNode helper builds the type nodes the
 * manager takes in.
 */
package com.ea.client.common.customfields;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ea.client.common.application.Bootstrap;
import com.ea.util.beannode.BeanNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Vector;

@RunWith(RobolectricTestRunner.class)
public class CustomFieldManagerTest {

    private static BeanNode typeNode(String serverId, String name, String type) {
        BeanNode node = new BeanNode(CustomFieldType.CUSTOM_FIELD_TYPE_TAG);
        node.setProperty("serverId", serverId);
        node.setProperty(CustomFieldType.NAME_TAG, name);
        node.setProperty(CustomFieldType.TYPE_TAG, type);
        return node;
    }

    /**
     * Appends each type name followed by ';', so order and count are checked through a single
     * string.
     */
    private static String names(Vector types) {
        StringBuilder names = new StringBuilder();
        for (Object type : types) {
            names.append(((CustomFieldType) type).getName()).append(';');
        }
        return names.toString();
    }

    @Test
    public void typesAreAddedUpdatedInPlaceDeletedAndConverted() {
        CustomFieldManager manager = (CustomFieldManager) Bootstrap.getApplication().getModule(CustomFieldManager.TAG);
        // Before any type is added, createBeanNode gives null instead of an empty node.
        assertNull(manager.createBeanNode());

        manager.addType(typeNode("1", "Birthday", CustomFieldType.DATE_TYPE));
        manager.addType(typeNode("2", "Price", CustomFieldType.CURRENCY_TYPE));
        manager.addType(typeNode("3", "Age", CustomFieldType.NUMBER_TYPE));
        // updateType replaces type 2 in its own position, but for the unknown id 4 it appends a
        // new type at the end, as the expected order Birthday;Cost;Age;Notes; shows.
        manager.updateType(typeNode("2", "Cost", CustomFieldType.CURRENCY_TYPE));
        manager.updateType(typeNode("4", "Notes", CustomFieldType.TEXT_TYPE));
        assertEquals("Birthday;Cost;Age;Notes;", names(manager.getTypes()));
        assertEquals(CustomFieldType.CURRENCY_TYPE, manager.getType("2").getType());

        manager.deleteType("3");
        // Deleting an id that was never added is allowed and changes nothing.
        manager.deleteType("unknown");
        assertNull(manager.getType("3"));

        // The node is taken after the deletion, and a foreign Other sub-node is added to it.
        // Populating from it after clearAllTypes restores just the three remaining types, in their
        // order, and leaves out the foreign node.
        BeanNode data = manager.createBeanNode();
        data.addSubNode(new BeanNode("Other"));
        manager.clearAllTypes();
        manager.populateFromBeanNode(data);
        assertEquals("Birthday;Cost;Notes;", names(manager.getTypes()));
        assertEquals("4", ((CustomFieldType) manager.getTypes().lastElement()).getServerId());
    }

    @Test
    public void valueIsLeftOutWhenEmpty() {
        // A value with nothing set converts to no node at all. Once set, its node rebuilds a value
        // whose server id and type id both read "7" and whose value is "42".
        CustomFieldValue value = new CustomFieldValueImpl("7", null);
        assertNull(value.toBeanNode());

        value.setValue("42");
        CustomFieldValue copy = new CustomFieldValueImpl(value.toBeanNode());
        assertEquals("7", copy.getServerId());
        assertEquals("7", copy.getTypeId());
        assertEquals("42", copy.getValue());
    }
}

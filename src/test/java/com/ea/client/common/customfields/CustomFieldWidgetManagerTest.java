/*
 * Checks that CustomFieldWidgetManagerImpl builds the widget that matches a date, number or
 * currency type, shows a stored value in it, and reads the widget back as a value string. An
 * AppChooser activity is set up before each test.
 */
package com.ea.client.common.customfields;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ea.client.common.ui.widgets.DateWidget;
import com.ea.client.common.ui.widgets.EditboxWidget;
import com.ea.util.beannode.BeanNode;
import com.pelvonex.AppChooser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomFieldWidgetManagerTest {

    @Before
    public void startActivity() {
        // The activity instance is not kept; the tests only need it to be running while widgets
        // are made.
        Robolectric.setupActivity(AppChooser.class);
    }

    /**
     * Every type built here has server id "1", the same id that the values below pass as their
     * first argument.
     */
    private static CustomFieldType type(String name, String type) {
        BeanNode node = new BeanNode(CustomFieldType.CUSTOM_FIELD_TYPE_TAG);
        node.setProperty("serverId", "1");
        node.setProperty(CustomFieldType.NAME_TAG, name);
        node.setProperty(CustomFieldType.TYPE_TAG, type);
        return new CustomFieldTypeImpl(node);
    }

    @Test
    public void dateFieldHoldsItsDateOrNone() {
        CustomFieldWidgetManager manager = new CustomFieldWidgetManagerImpl(
                type("Birthday", CustomFieldType.DATE_TYPE), new CustomFieldValueImpl("1", "86400000"));
        // The stored "86400000" becomes the widget's date, whose toLong gives the same number, and
        // it is written back as the same string; a null value clears the date and reads back as
        // null.
        assertEquals(86400000L, ((DateWidget) manager.getWidget()).getDate().toLong());
        assertEquals("86400000", manager.getWidgetValue());

        manager.setValue(new CustomFieldValueImpl("1", null));
        assertNull(((DateWidget) manager.getWidget()).getDate());
        assertNull(manager.getWidgetValue());
    }

    @Test
    public void numberFieldTakesDigitsOnly() {
        CustomFieldWidgetManager manager = new CustomFieldWidgetManagerImpl(type("Age", CustomFieldType.NUMBER_TYPE),
                new CustomFieldValueImpl("1", "12"));
        EditboxWidget box = (EditboxWidget) manager.getWidget();
        // The label is the type name followed by ": "; the currency label below adds "$" after
        // that.
        assertEquals("Age: ", box.getLabel());
        assertEquals("12", box.getText());

        // Everything but digits is dropped, the dot included, so "1a3.5" reads as "135"; empty
        // text reads as null.
        box.setText("1a3.5");
        assertEquals("135", manager.getWidgetValue());
        box.setText("");
        assertNull(manager.getWidgetValue());
    }

    @Test
    public void currencyFieldShowsAndReadsAmounts() {
        CustomFieldWidgetManager manager = new CustomFieldWidgetManagerImpl(
                type("Price", CustomFieldType.CURRENCY_TYPE), new CustomFieldValueImpl("1", "1234.5"));
        EditboxWidget box = (EditboxWidget) manager.getWidget();
        assertEquals("Price: $", box.getLabel());
        // 1234.5 is shown padded to two decimals, and the typed "$1,234.56" is read back without
        // its sign and comma.
        assertEquals("1234.50", box.getText());

        box.setText("$1,234.56");
        assertEquals("1234.56", manager.getWidgetValue());
        // A value that is not a well-formed amount, "1.2.3", is shown exactly as given; a null
        // value reads back as null.
        manager.setValue(new CustomFieldValueImpl("1", "1.2.3"));
        assertEquals("1.2.3", box.getText());
        manager.setValue(null);
        assertNull(manager.getWidgetValue());
    }
}

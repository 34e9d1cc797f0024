/*
 * A tree node used as the data format for server objects: a name, String properties in a Hashtable
 * and ordered sub-nodes in a Vector. setProperty converts values to text on write, and the typed
 * getters parse that text on read. Sub-node lookups match by name, and the same name may occur
 * many times.
 */
package com.ea.util.beannode;

import com.ea.util.WrappedDate;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A named node holding string properties and an ordered list of sub-nodes. Values of other types
 * are stored as their text: dates as their milliseconds, long arrays as comma separated numbers.
 */
public class BeanNode {

    private final String name;

    /**
     * Values are always Strings because setProperty converts everything, which is what the cast in
     * getProperty depends on.
     */
    private final Hashtable properties = new Hashtable();

    /**
     * Kept in insertion order, so serialized children appear in the order they were added.
     */
    private final Vector subNodes = new Vector();

    public BeanNode(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Hashtable key order is unspecified, so properties are enumerated, and so serialized, in no
     * fixed order.
     */
    public Enumeration getPropertyNames() {
        return properties.keys();
    }

    /**
     * Returns the live vector, so changes made through it change this node.
     */
    public Vector getSubNodes() {
        return subNodes;
    }

    public String getProperty(String name) {
        return (String) properties.get(name);
    }

    /**
     * Stores the value as text; a null value removes the property.
     */
    public void setProperty(String name, Object value) {
        if (value == null) {
            properties.remove(name);
        } else if (value instanceof WrappedDate) {
            // E.g. WrappedDate(1000) is stored as "1000".
            properties.put(name, Long.toString(((WrappedDate) value).toLong()));
        } else if (value instanceof long[]) {
            // E.g. {3, 5, 8} is stored as "3,5,8", and an empty array as "", which
            // getPropertyAsLongArray reads back as an empty array.
            long[] values = (long[]) value;
            StringBuffer text = new StringBuffer();
            for (int i = 0; i < values.length; i++) {
                if (i > 0) {
                    text.append(',');
                }
                text.append(values[i]);
            }
            properties.put(name, text.toString());
        } else {
            // Other values are stored through toString, so Boolean.TRUE becomes "true", which
            // getPropertyAsBoolean accepts.
            properties.put(name, value.toString());
        }
    }

    public boolean doesPropertyExist(String name) {
        return properties.containsKey(name);
    }

    /**
     * False when the property is missing.
     */
    public boolean getPropertyAsBoolean(String name) {
        // Only the exact lowercase text "true" counts, so "TRUE" gives false here.
        return "true".equals(getProperty(name));
    }

    public Boolean getPropertyAsBooleanObject(String name) {
        String value = getProperty(name);
        // Boolean.valueOf ignores case, so "TRUE" gives true and any other text gives false.
        return value == null ? null : Boolean.valueOf(value);
    }

    public Integer getPropertyAsInteger(String name) {
        String value = getProperty(name);
        // Text that is not a number throws NumberFormatException.
        return value == null ? null : Integer.valueOf(value);
    }

    public Long getPropertyAsLongObject(String name) {
        String value = getProperty(name);
        return value == null ? null : Long.valueOf(value);
    }

    /**
     * An empty array when the property is missing or empty.
     */
    public Long[] getPropertyAsLongArray(String name) {
        String value = getProperty(name);
        if (value == null || value.length() == 0) {
            return new Long[0];
        }
        // Text written by setProperty from a long[] has no empty parts, so each part parses as a
        // number.
        String[] parts = value.split(",");
        Long[] values = new Long[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Long.valueOf(parts[i]);
        }
        return values;
    }

    /**
     * The first sub-node with the given name, or null.
     */
    public BeanNode getSubNode(String name) {
        for (int i = 0; i < subNodes.size(); i++) {
            BeanNode node = (BeanNode) subNodes.elementAt(i);
            if (node.getName().equals(name)) {
                return node;
            }
        }
        return null;
    }

    public Vector getSubNodesAsList(String name) {
        Vector list = new Vector();
        for (int i = 0; i < subNodes.size(); i++) {
            BeanNode node = (BeanNode) subNodes.elementAt(i);
            if (node.getName().equals(name)) {
                list.addElement(node);
            }
        }
        return list;
    }

    public void addSubNode(BeanNode node) {
        subNodes.addElement(node);
    }

    public void removeSubNodes(String name) {
        // removeAll compares with equals, which BeanNode does not override, so only these exact
        // node objects are removed.
        subNodes.removeAll(getSubNodesAsList(name));
    }

    public String toString() {
        // E.g. a node "a" with x=1 and no children prints as "a{x=1}".
        return name + properties + (subNodes.isEmpty() ? "" : subNodes.toString());
    }
}

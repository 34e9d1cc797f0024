/*
 * Contract for a custom field definition: a name and a type read from a server object, along with
 * the BeanNode tag and property names it uses.
 */
package com.ea.client.common.customfields;

import com.ea.client.common.ServerObject;

public interface CustomFieldType extends ServerObject {

    public static final String CUSTOM_FIELD_TYPE_TAG = "CustomFieldType";
    public static final String NAME_TAG = "name";
    public static final String TYPE_TAG = "type";
    /**
     * These are the values getType may hold. The widget code compares against these exact strings
     * and treats any other value like text.
     */
    public static final String TEXT_TYPE = "text";
    public static final String DATE_TYPE = "date";
    public static final String NUMBER_TYPE = "number";
    public static final String CURRENCY_TYPE = "currency";
    
    public String getName();
    
    public String getType();
}

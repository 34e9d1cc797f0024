/*
 * Contract for one custom field's value, kept as a string together with the id of the custom field
 * type it belongs to.
 */
package com.ea.client.common.customfields;

import com.ea.client.common.ServerObject;

public interface CustomFieldValue extends ServerObject {

    public static final String CUSTOM_FIELD_VALUE_TAG = "CustomFieldValue";
    public static final String TYPE_ID_TAG = "typeId";
    public static final String VALUE_TAG = "value";
    
    public String getTypeId();
    
    public String getValue();
    
    public void setValue(String value);
}

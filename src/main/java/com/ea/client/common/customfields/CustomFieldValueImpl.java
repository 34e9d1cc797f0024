/*
 * Custom field value backed by a BeanNode holding typeId and value properties, with its server id
 * set to the type id.
 */
package com.ea.client.common.customfields;

import com.ea.client.common.ServerObjectBase;
import com.ea.util.beannode.BeanNode;

public class CustomFieldValueImpl extends ServerObjectBase implements CustomFieldValue {
    
    public CustomFieldValueImpl(BeanNode node) {
        // Takes the typeId property from the node as the server id, so the value is keyed by the
        // type it belongs to.
        this(node, node.getProperty(TYPE_ID_TAG));
    }

    public CustomFieldValueImpl(String typeId, String value){
        this(new BeanNode(CUSTOM_FIELD_VALUE_TAG), typeId);
        data.setProperty(TYPE_ID_TAG, typeId);
        data.setProperty(VALUE_TAG, value);
    }
    
    private CustomFieldValueImpl(BeanNode node, String typeId){
        this.data = node;
        setServerId(typeId);
    }

    public String getTypeId() {
        return data.getProperty(TYPE_ID_TAG);
    }

    public String getValue() {
        return data.getProperty(VALUE_TAG);
    }

    public void setValue(String value) {
        data.setProperty(VALUE_TAG, value);
    }
    
    public BeanNode toBeanNode() {
        BeanNode node;
        
        // A value with no content yields null instead of a node, so callers must skip null.
        if(getValue() == null){
            node = null;
        } else {
            node = super.toBeanNode();
        }
        return node;
    }
}

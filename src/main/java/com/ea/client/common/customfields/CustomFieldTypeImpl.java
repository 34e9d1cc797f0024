/*
 * Exposes a custom field type held in a BeanNode: the constructor hands the node to the base
 * class, and each getter reads one property of data by its tag.
 */
package com.ea.client.common.customfields;

import com.ea.client.common.ServerObjectBase;
import com.ea.util.beannode.BeanNode;

/**
 * A custom field type read from its BeanNode.
 */
public class CustomFieldTypeImpl extends ServerObjectBase implements CustomFieldType {

    public CustomFieldTypeImpl(BeanNode node) {
        super(node);
    }

    public String getName() {
        return data.getProperty(NAME_TAG);
    }

    public String getType() {
        return data.getProperty(TYPE_TAG);
    }
}

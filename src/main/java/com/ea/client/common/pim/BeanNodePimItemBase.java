package com.ea.client.common.pim;

import com.ea.client.common.ServerObjectBase;
import com.ea.util.beannode.BeanNode;

import java.util.Hashtable;

/**
 * A PIM item kept in a BeanNode. fieldsToNames maps each field's property name to its label key;
 * the field-to-value mapping holds the current value of each field that has one.
 */
public abstract class BeanNodePimItemBase extends ServerObjectBase {

    protected final Hashtable fieldsToNames;

    protected final Hashtable fieldsToValues = new Hashtable();

    public BeanNodePimItemBase(String tag, Hashtable fieldsToNames) {
        this(new BeanNode(tag), fieldsToNames);
    }

    public BeanNodePimItemBase(BeanNode data, Hashtable fieldsToNames) {
        super(data);
        this.fieldsToNames = fieldsToNames;
    }

    public BeanNodePimItemBase(String tag, String serverId, Hashtable fieldsToNames) {
        this(tag, fieldsToNames);
        setServerId(serverId);
    }

    /**
     * A null value removes the field from the mapping.
     */
    protected void addFieldToValueMapping(String field, Object value) {
        if (value == null) {
            fieldsToValues.remove(field);
        } else {
            fieldsToValues.put(field, value);
        }
    }

    protected void setField(String field, Object value) {
        data.setProperty(field, value);
        addFieldToValueMapping(field, value);
    }

    protected abstract PimListManager getManager();
}

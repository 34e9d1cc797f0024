/*
 * Contract for a module that keeps the list of custom field types, looks them up by server id, and
 * converts the list to and from a BeanNode tree.
 */
package com.ea.client.common.customfields;

import com.ea.client.common.application.Module;
import com.ea.client.common.persistence.NewPersistentObject;
import com.ea.util.beannode.BeanNode;

import java.util.Vector;

public interface CustomFieldManager extends NewPersistentObject, Module {
    
    public static final String TAG = "CustomFieldManager";
    
    /**
     * Tag of the BeanNode that createBeanNode builds to hold one sub-node per type.
     */
    public static final String CUSTOM_FIELD_DATA_TAG = "CustomFieldData"; 
    
    public void addType(CustomFieldType type);
    
    public void addType(BeanNode typeNode);
    
    public void clearAllTypes();
    
    public void deleteType(String serverId);
    
    public CustomFieldType getType(String serverId);
    
    public Vector getTypes();
    
    public void populateFromBeanNode(BeanNode nodes);
    
    public BeanNode createBeanNode();
    
    public void updateType(BeanNode node);
}

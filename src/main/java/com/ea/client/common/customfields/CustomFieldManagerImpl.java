/*
 * Keeps custom field types in a PersistableVector obtained from the PersistentStoreFactory module.
 * populateFromBeanNode replaces the whole list from CustomFieldType sub-nodes, and updateType
 * replaces or appends a single type. createBeanNode writes the list back out under
 * CustomFieldData. Lookup, update and delete each scan the vector in order and act on the first
 * type whose server id matches.
 */
package com.ea.client.common.customfields;

import com.ea.client.common.application.Bootstrap;
import com.ea.client.common.persistence.PersistableVector;
import com.ea.client.common.persistence.PersistentStoreFactory;
import com.ea.util.beannode.BeanNode;

import java.util.Vector;

public class CustomFieldManagerImpl implements CustomFieldManager {
    
    private final long persistenceKey; 
    private final PersistableVector types;
    
    public CustomFieldManagerImpl() {
        this(-1);
    }

    public CustomFieldManagerImpl(long persistenceKey){
        super();
        this.persistenceKey = persistenceKey;
        
        // create the types vector
        PersistentStoreFactory factory = (PersistentStoreFactory) Bootstrap.getApplication().getModule("PersistentStoreFactory");
        // The PersistentStoreFactory module must already be registered with the application when
        // this runs; getDependencies reports that same name.
        this.types = factory.createPersistableVector();
    }
    
    // ---------------------------------------------------------------------------
    //  PUBLIC METHODS
    // ---------------------------------------------------------------------------

    public void addType(BeanNode typeNode) {
        addType(new CustomFieldTypeImpl(typeNode));
    }
      
    public void addType(CustomFieldType row) {
        types.addElement(row);
    }

    public void clearAllTypes() {
        types.removeAllElements();
    }

    public BeanNode createBeanNode() {
        BeanNode returnValue;
        BeanNode node;
        CustomFieldType customFieldType;
        
        // An empty list gives null rather than an empty CustomFieldData node, so callers must
        // handle null.
        if (types.size() > 0) {
            // add the custom field types to the node
            node = new BeanNode(CUSTOM_FIELD_DATA_TAG);
            for (int i = 0; i < types.size(); i++) {
                customFieldType = (CustomFieldType) types.elementAt(i);
                node.addSubNode(customFieldType.toBeanNode());
            }
            returnValue = node;
        } else {
            returnValue = null;
        }
        return(returnValue); 
    }

    public void deleteType(String serverId) {
        CustomFieldType type = getType(serverId);
        if(type != null){
            // Only the first type with the given server id is removed, and an unknown id changes
            // nothing.
            types.removeElement(type);
        }
    }

    public String[] getDependencies() {
        String[] dependencies = { "PersistentStoreFactory" };
        return dependencies;
    }

    public String getTag() {
        return TAG;
    }

    public CustomFieldType getType(String serverId) {
        CustomFieldType type;
        
        for (int i = 0; i < types.size(); i++) {
            type = (CustomFieldType) types.elementAt(i);
            // Every stored type needs a non-null server id, because equals is called on it. The
            // first match is returned, and null means no type has that id.
            if (type.getServerId().equals(serverId)) {
                return(type);
            }
        }
        return(null);
    }

    public Vector getTypes() {
        return types.toVector();
    }
    
    public void init() {
    }

    public void pause() {
    }

    public void populateFromBeanNode(BeanNode nodes) {
        Vector nodeList;
        
        // clear the existing types
        types.removeAllElements();
        
        // create the types from the node
        if (nodes != null) {
            // The existing types were cleared first, so a null node leaves the list empty. Only
            // sub-nodes tagged CustomFieldType are read.
            nodeList = nodes.getSubNodesAsList(CustomFieldType.CUSTOM_FIELD_TYPE_TAG);   
            for (int i = 0; i < nodeList.size(); i++) {
                BeanNode node = (BeanNode) nodeList.elementAt(i);
                CustomFieldType row = new CustomFieldTypeImpl(node);
                addType(row);
            }
        }
    }
    
    public void retrieve() {
    }

    public void save() {
    }

    public void startModule() {
    }

    public void updateType(BeanNode typeNode) {   
        CustomFieldType newType = new CustomFieldTypeImpl(typeNode);
        
        // The index starts past the end, so a type with no match is appended. A match is removed
        // and the new type is put back in the same slot. For example, with A, B and C, updating B
        // keeps it at position 1, while a new D goes to position 3.
        int index = types.size();
        for (int i = 0; i < types.size(); i++) {
            CustomFieldType current = (CustomFieldType) types.elementAt(i);
            if(newType.getServerId().equals(current.getServerId())){
                types.removeElementAt(i);
                index = i;
                break;
            }
        }
        types.insertElementAt(newType, index);
    }
}

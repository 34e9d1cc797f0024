package com.ea.client.common.persistence;

/**
 * An object that keeps its state in the persistent store.
 */
public interface PersistentObject {

    public void save();

    public void retrieve();
}

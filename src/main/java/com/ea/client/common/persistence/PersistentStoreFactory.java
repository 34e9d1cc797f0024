/*
 * Module with no dependencies whose only work is handing out new, empty PersistableVector
 * instances; its lifecycle methods do nothing.
 */
package com.ea.client.common.persistence;

import com.ea.client.common.application.Module;

/**
 * Module that creates the containers of the persistent store.
 */
public class PersistentStoreFactory implements Module {

    public PersistableVector createPersistableVector() {
        // Each call returns a fresh vector; none is cached or shared.
        return new PersistableVector();
    }

    public String[] getDependencies() {
        return new String[0];
    }

    public String getTag() {
        return "PersistentStoreFactory";
    }

    public void init() {
    }

    public void pause() {
    }

    public void startModule() {
    }
}

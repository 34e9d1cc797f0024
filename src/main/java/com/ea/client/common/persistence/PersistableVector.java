package com.ea.client.common.persistence;

import java.util.Vector;

/**
 * A vector that the persistent store creates and keeps.
 */
public class PersistableVector extends Vector {

    /**
     * A copy, so that changes to it leave this vector as it is.
     */
    public Vector toVector() {
        return new Vector(this);
    }
}

package com.ea.client.common.persistence;

/**
 * A persistent object of the newer storage scheme.
 */
public interface NewPersistentObject extends PersistentObject {
}

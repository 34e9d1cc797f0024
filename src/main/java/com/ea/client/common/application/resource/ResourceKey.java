package com.ea.client.common.application.resource;

/**
 * Names one resource of a group; the name is the one the platform's resources use.
 */
public class ResourceKey {

    private final int id;

    private final String name;

    public ResourceKey(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

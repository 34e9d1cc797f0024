package com.ea.client.common.application.resource;

/**
 * Gives the resource group for a group number.
 */
public interface ResourceLocator {

    public ResourceGroup getGroup(int group);
}

package com.ea.client.common.application.resource;

/**
 * Resources looked up by name, so that shared code needs no platform resource ids.
 */
public interface ResourceGroup {

    public int getResid(String resourceId);

    public String getResource(ResourceKey resource);

    public String[] getStringArray(ResourceKey resource);
}

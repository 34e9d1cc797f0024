package com.ea.client.common;

import com.ea.util.beannode.BeanNode;

/**
 * A server object backed by a BeanNode; the server id is the node's serverId property.
 */
public abstract class ServerObjectBase implements ServerObject {

    private static final String SERVER_ID_TAG = "serverId";

    protected BeanNode data;

    public ServerObjectBase() {
    }

    public ServerObjectBase(BeanNode data) {
        this.data = data;
    }

    public String getServerId() {
        return data.getProperty(SERVER_ID_TAG);
    }

    public void setServerId(String serverId) {
        data.setProperty(SERVER_ID_TAG, serverId);
    }

    public BeanNode toBeanNode() {
        return data;
    }
}

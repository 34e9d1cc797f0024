package com.ea.client.common;

import com.ea.util.beannode.BeanNodeConvertable;

/**
 * An object that the server knows by an id and exchanges as a BeanNode.
 */
public interface ServerObject extends BeanNodeConvertable {

    public String getServerId();
}

package com.ea.util.beannode;

/**
 * Natural Object-to-BeanNode marshaling interface.
 * It defines the implementation requirement that was being
 * applied only if we want an object to be marhsaled using its own
 * mechanism (eg. only built in java types are supported in beans
 * UNLESS the JavaBean class implemented this interface)
 *
 * @see BeanNode
 * @see BeanNodeSerializer
 *
 *
 */
public interface BeanNodeConvertable {

    /**
     * Lets the object supply its own BeanNode instead of the built-in type handling.
     */
    public abstract BeanNode toBeanNode();
}

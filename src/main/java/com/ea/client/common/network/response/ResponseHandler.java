package com.ea.client.common.network.response;

import com.ea.client.common.network.command.SimpleCommand;
import com.ea.util.beannode.BeanNode;

/**
 * Receives the outcome of the command it is registered for.
 */
public interface ResponseHandler {

    public void processResponse(BeanNode response, SimpleCommand command);

    public void handleNetworkError(SimpleCommand command);

    /**
     * The response is the node the server sent with its error, or null.
     */
    public void handleServerError(BeanNode response, SimpleCommand command);
}

package com.ea.client.common.network.response;

import com.ea.client.common.application.Module;
import com.ea.client.common.network.command.SimpleCommand;

import java.util.Hashtable;

/**
 * Module that keeps the handler registered for each command until its answer comes.
 */
public class ResponseHandlerFactory implements Module {

    private final Hashtable handlers = new Hashtable();

    public void registerHandler(ResponseHandler handler, SimpleCommand command) {
        handlers.put(command, handler);
    }

    /**
     * The handler registered for the command, which is forgotten from then on.
     */
    public ResponseHandler removeHandler(SimpleCommand command) {
        return (ResponseHandler) handlers.remove(command);
    }

    public String[] getDependencies() {
        return new String[0];
    }

    public String getTag() {
        return "ResponseHandlerFactory";
    }

    public void init() {
    }

    public void pause() {
    }

    public void startModule() {
    }
}

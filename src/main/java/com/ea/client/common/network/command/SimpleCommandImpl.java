/*
 * Holds a command's service, method and data, all fixed at construction, plus a settable request
 * method and a transient flag. requestMethod starts at 0, so a new command is posted until
 * setRequestMethod(GET) is called. Within this class the flag shows up only in toString.
 */
package com.ea.client.common.network.command;

import com.ea.util.beannode.BeanNode;

public class SimpleCommandImpl implements SimpleCommand {

    private final String service;

    private final String method;

    private final BeanNode data;

    private int requestMethod;

    private boolean isTransient;

    public SimpleCommandImpl(String service, String method, BeanNode data) {
        this.service = service;
        this.method = method;
        this.data = data;
    }

    public String getService() {
        return service;
    }

    public String getMethod() {
        return method;
    }

    public BeanNode getData() {
        return data;
    }

    public int getRequestMethod() {
        return requestMethod;
    }

    public void setRequestMethod(int requestMethod) {
        this.requestMethod = requestMethod;
    }

    public void makeTransient() {
        isTransient = true;
    }

    public String toString() {
        // E.g. service "sync" and method "get" give "sync/get", or "sync/get (transient)" after
        // makeTransient.
        return service + "/" + method + (isTransient ? " (transient)" : "");
    }
}

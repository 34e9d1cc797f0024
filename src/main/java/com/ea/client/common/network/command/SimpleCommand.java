package com.ea.client.common.network.command;

import com.ea.util.beannode.BeanNode;

/**
 * A command for the server: the method of a service, with a node of data.
 */
public interface SimpleCommand {

    /**
     * Request method 1 sends the data as the query of a GET; the default posts it.
     */
    public static final int GET = 1;

    public String getService();

    public String getMethod();

    public BeanNode getData();

    public int getRequestMethod();

    public void setRequestMethod(int requestMethod);

    /**
     * Marks the command as one never kept for a later try.
     */
    public void makeTransient();
}

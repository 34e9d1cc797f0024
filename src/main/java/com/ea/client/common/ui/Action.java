package com.ea.client.common.ui;

/**
 * Something to run when a widget reports an event.
 */
public interface Action {

    public void execute();
}

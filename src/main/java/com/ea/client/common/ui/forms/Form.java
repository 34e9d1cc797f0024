package com.ea.client.common.ui.forms;

/**
 * A screen of the shared code.
 */
public interface Form {

    public void display();
}

package com.ea.client.common.ui.widgets;

import com.ea.client.common.ui.Action;

/**
 * A dialog holding other widgets, shown by pushScreen and closed by popScreen.
 */
public interface DialogWidget extends Widget {

    public void setTitle(String title);

    public void addWidget(Widget widget);

    public void removeWidget(Widget widget);

    /**
     * The action runs when the user closes the dialog; it is the action that pops the screen.
     */
    public void setActionOnClose(Action action);

    /**
     * The user can no longer close the dialog.
     */
    public void setUncloseable();

    public void pushScreen();

    public void popScreen();
}

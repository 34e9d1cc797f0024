/*
 * Dialog for editing the server address. The constructor builds the dialog and an edit box from
 * the ToolKit module and prefills the box with CommandProcessor's current address. The close
 * action writes the text back and pops the dialog, and display pushes it. The address is stored
 * only when the dialog is closed.
 */
package com.ea.client.common.ui.forms;

import com.ea.client.common.application.Bootstrap;
import com.ea.client.common.network.CommandProcessor;
import com.ea.client.common.ui.Action;
import com.ea.client.common.ui.Toolkit;
import com.ea.client.common.ui.widgets.DialogWidget;
import com.ea.client.common.ui.widgets.EditboxWidget;

/**
 * The hidden options: the address of the account server, stored when the dialog is closed.
 */
public class HiddenOptionsFormImpl implements Form {

    /**
     * Resolved when the form is constructed, so the CommandProcessor module must already be
     * registered by then.
     */
    private final CommandProcessor commandProcessor =
            (CommandProcessor) Bootstrap.getApplication().getModule("CommandProcessor");

    private final DialogWidget dialog;

    private final EditboxWidget serverAddress;

    public HiddenOptionsFormImpl() {
        Toolkit toolkit = (Toolkit) Bootstrap.getApplication().getModule("ToolKit");
        dialog = toolkit.createDialog("Options");
        serverAddress = toolkit.createEditbox("Server: ");
        serverAddress.setText(commandProcessor.getServerAddress());
        dialog.addWidget(serverAddress);
        // This action both saves and pops the screen; the dialog only closes because the action
        // calls popScreen.
        dialog.setActionOnClose(new Action() {
            public void execute() {
                // Stores the text exactly as typed, with no check, so an emptied box stores an
                // empty address.
                commandProcessor.setServerAddress(serverAddress.getText());
                dialog.popScreen();
            }
        });
    }

    public void display() {
        dialog.pushScreen();
    }
}

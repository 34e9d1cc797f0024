package com.ea.client.common.ui;

import com.ea.client.common.application.Module;
import com.ea.client.common.ui.widgets.DateWidget;
import com.ea.client.common.ui.widgets.DialogWidget;
import com.ea.client.common.ui.widgets.EditboxWidget;
import com.ea.client.common.ui.widgets.LabelWidget;
import com.ea.client.common.ui.widgets.ProgressBarWidget;

/**
 * Module "ToolKit": the platform's widgets for the shared screens.
 */
public interface Toolkit extends Module {

    public DateWidget createDate(String label);

    public EditboxWidget createEditbox(String label);

    public DialogWidget createDialog(String title);

    public LabelWidget createLabel(String text);

    public ProgressBarWidget createProgressBar(int percentValue);

    /**
     * Shows the message at once, with a button that closes it.
     */
    public void createAlertDialog(String message);
}

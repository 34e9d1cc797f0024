/*
 * Builds the progress dialog from the toolkit's dialog widget, holding a status label above a
 * percentage progress bar. The constructor creates and adds both widgets; display pushes the
 * dialog screen and undisplay pops it. Two flags are shared state. isClosed is cleared by display
 * and set again by the close action. progressBarVisible mirrors whether the bar is currently
 * attached, so showing or hiding the bar changes the dialog only when the state really changes.
 */
package com.ea.client.common.pim.synchronization.forms;

import com.ea.client.common.application.Bootstrap;
import com.ea.client.common.ui.Action;
import com.ea.client.common.ui.Toolkit;
import com.ea.client.common.ui.widgets.DialogWidget;
import com.ea.client.common.ui.widgets.LabelWidget;
import com.ea.client.common.ui.widgets.ProgressBarWidget;

public class SynchronizationDialogImpl implements SynchronizationDialog {

    /**
     * Field initializers run before the constructor body, so the toolkit is ready when the widgets
     * are created.
     */
    private final Toolkit toolkit = (Toolkit) Bootstrap.getApplication()
            .getModule("ToolKit");

    private final DialogWidget dialog;

    private final LabelWidget progressStatus;

    private final ProgressBarWidget progressBar;

    /**
     * True while the bar is attached to the dialog; it starts true because the constructor adds
     * the bar.
     */
    private boolean progressBarVisible;

    private boolean isClosed;

    public SynchronizationDialogImpl(final String title) {
        dialog = toolkit.createDialog(title);

        progressStatus = toolkit.createLabel(null);
        progressBar = toolkit.createProgressBar(0);

        progressBarVisible = true;
        // The dialog counts as closed until display is called.
        isClosed = true;

        // The close action marks the dialog closed before popping its screen, so isClosed reports
        // true once the action has run.
        dialog.setActionOnClose(new Action() {
            public void execute() {
                isClosed = true;
                dialog.popScreen();
            }
        });

        dialog.setUncloseable();
        dialog.addWidget(progressStatus);
        dialog.addWidget(progressBar);

    }

    /**
     * @see com.ea.client.common.pim.synchronization.forms.SynchronizationDialog#display()
     */
    public void display() {
        isClosed = false;
        dialog.pushScreen();
    }

    /**
     * @see com.ea.client.common.pim.synchronization.forms.SynchronizationDialog#isClosed()
     */
    public boolean isClosed() {
        return isClosed;
    }

    /**
     * @see com.ea.client.common.pim.synchronization.forms.SynchronizationDialog#setDialogLabel(java.lang.String)
     */
    public void setDialogLabel(final String label) {
        dialog.setTitle(label);
    }

    /**
     * @see com.ea.client.common.pim.synchronization.forms.SynchronizationDialog#setProgressBarValue(int)
     */
    public void setProgressBarValue(final int value) {
        progressBar.setPercentValue(value);
    }

    /**
     * @see com.ea.client.common.pim.synchronization.forms.SynchronizationDialog#setProgressBarVisible(boolean)
     */
    public void setProgressBarVisible(final boolean isVisible) {
        if (isVisible && !progressBarVisible) {
            dialog.addWidget(progressBar);
            progressBarVisible = true;
        } else if (!isVisible && progressBarVisible) {
            dialog.removeWidget(progressBar);
            progressBarVisible = false;
        }
    }

    /**
     * @see com.ea.client.common.pim.synchronization.forms.SynchronizationDialog#setProgressText(java.lang.String)
     */
    public void setProgressText(final String text) {
        progressStatus.setText(text);
    }

    /**
     * @see com.ea.client.common.pim.synchronization.forms.SynchronizationDialog#undisplay()
     */
    public void undisplay() {
        // Pops the screen without touching isClosed, which therefore stays false until the close
        // action runs.
        dialog.popScreen();
    }
}

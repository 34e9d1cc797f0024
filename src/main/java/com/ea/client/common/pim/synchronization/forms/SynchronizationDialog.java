/*
 * Declares a progress dialog that callers display, update with a status text and a percentage bar,
 * then dismiss, and can ask whether it is closed.
 */
package com.ea.client.common.pim.synchronization.forms;

import com.ea.client.common.ui.forms.Form;

public interface SynchronizationDialog extends Form {
    public boolean isClosed();

    public void setDialogLabel(String label);

    public void setProgressBarValue(int value);

    public void setProgressBarVisible(boolean isVisible);

    public void setProgressText(String text);

    public void undisplay();
}

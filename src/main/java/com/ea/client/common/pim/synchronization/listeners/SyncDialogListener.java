/*
 * Turns sync progress events into updates of a SynchronizationDialog. The starting events,
 * syncStarted and fetchingAvailable, set a text and display the dialog; progress events set the
 * text and the bar. The two terminal events pop the dialog and raise a toolkit alert with the
 * outcome. Message texts come from one resource group fetched in the constructor, and
 * ResourceUtils fills their placeholders. A failure is also recorded in a flag that callers read
 * through hasSyncFailed.
 */
package com.ea.client.common.pim.synchronization.listeners;

import com.ea.client.common.application.Bootstrap;
import com.ea.client.common.application.resource.ResourceGroup;
import com.ea.client.common.application.resource.ResourceUtils;
import com.ea.client.common.application.resource.groups.SyncGroup;
import com.ea.client.common.pim.synchronization.forms.SynchronizationDialog;
import com.ea.client.common.ui.Toolkit;

/**
 *
 * SyncDialogListener listens to sync events and completes them by
 * controlling the synchronization dialog and/or by showing alert dialogs.
 */
public class SyncDialogListener implements SyncListener {
    private final SynchronizationDialog dialog;

    /**
     * Set only by syncFailed and never reset, so it stays true for the rest of this listener's
     * life.
     */
    private boolean syncFailed;

    private final ResourceGroup res;

    public SyncDialogListener(final SynchronizationDialog dialog) {
        this.dialog = dialog;
        syncFailed = false;
        res = Bootstrap.getApplication().getResourceLocator().getGroup(8);
    }

    /**
     * @see com.ea.client.common.pim.synchronization.listeners.SyncListener#addingItem(java.lang.String,
     *      int)
     */
    public void addingItem(final String itemName, final int percentComplete) {
        String text = res.getResource(SyncGroup.ADDING_ITEM);
        // Fills the item placeholder with the name; the bar takes the caller's percentage as
        // given.
        text = ResourceUtils.replaceParameters(text, "item", itemName);

        dialog.setProgressText(text);
        dialog.setProgressBarValue(percentComplete);
    }

    /**
     * @see com.ea.client.common.pim.synchronization.listeners.SyncListener#beginDownload()
     */
    public void beginDownload() {
        // The bar is set back to zero before the download text is shown, clearing progress left
        // from earlier steps.
        dialog.setProgressBarValue(0);
        dialog.setProgressText(res.getResource(SyncGroup.STARTING_DOWNLOAD));
    }

    /**
     * @see com.ea.client.common.pim.synchronization.listeners.SyncListener#fetchingAvailable()
     */
    public void fetchingAvailable() {
        dialog.setProgressText(res.getResource(SyncGroup.FETCHING_AVAILABLE_ITEMS));
        dialog.display();
    }

    /**
     * @see com.ea.client.common.pim.synchronization.listeners.SyncListener#hasSyncFailed()
     */
    public boolean hasSyncFailed() {
        return syncFailed;
    }

    /**
     * @see com.ea.client.common.pim.synchronization.listeners.SyncListener#removingItems(int,
     *      int)
     */
    public void removingItems(final int currentItem, final int totalItems) {
        dialog.setProgressText(ResourceUtils.replaceAppName(
                res.getResource(SyncGroup.REMOVING_ITEMS)));
        // Zero items leaves the bar unchanged instead of dividing by zero. Otherwise integer
        // division truncates, so item 3 of 8 gives 300 / 8 = 37 percent.
        if (totalItems > 0) {
            dialog.setProgressBarValue((currentItem * 100) / totalItems);
        }
    }

    /**
     * @see com.ea.client.common.pim.synchronization.listeners.SyncListener#syncCompleted(int)
     */
    public void syncCompleted(int totalSynced) {
        // The progress dialog is popped first; then an alert reports the total, substituted for
        // the total parameter.
        dialog.undisplay();

        String message = ResourceUtils.replaceParameters(
                res.getResource(SyncGroup.SYNC_COMPLETED_WITH_TOTAL),
                "total", totalSynced);

        Toolkit toolkit = ((Toolkit) Bootstrap.getApplication()
                .getModule("ToolKit"));
        toolkit.createAlertDialog(message);
    }

    /**
     * @see com.ea.client.common.pim.synchronization.listeners.SyncListener#syncFailed()
     */
    public void syncFailed() {
        // The flag is set before the dialog is popped and the failure alert is created, so
        // hasSyncFailed is already true while those calls run.
        syncFailed = true;
        dialog.undisplay();
        ((Toolkit) Bootstrap.getApplication().getModule(
                "ToolKit")).createAlertDialog(res.getResource(
                SyncGroup.SYNC_FAILED));
    }

    /**
     * @see com.ea.client.common.pim.synchronization.listeners.SyncListener#syncStarted()
     */
    public void syncStarted() {
        dialog.setProgressText(res.getResource(SyncGroup.STARTING_SYNC));
        dialog.display();
    }

    /**
     * @see com.ea.client.common.pim.synchronization.listeners.SyncListener#waitingForDownload()
     */
    public void waitingForDownload() {
        dialog.setProgressText(res.getResource(SyncGroup.WAITING_FOR_DOWNLOAD));
    }
}

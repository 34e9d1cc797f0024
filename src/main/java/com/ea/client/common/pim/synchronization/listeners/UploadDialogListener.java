/*
 * Turns upload events into updates of a SynchronizationDialog. fetchingListToUpload shows the
 * dialog, uploading updates the text and the bar for each start-to-end range, and uploadComplete
 * pops the dialog and raises an alert. Errors reported through incrementErrorCount build up in a
 * counter, and that counter chooses the completion message.
 */
package com.ea.client.common.pim.synchronization.listeners;

import com.ea.client.common.application.Bootstrap;
import com.ea.client.common.application.resource.ResourceGroup;
import com.ea.client.common.application.resource.ResourceUtils;
import com.ea.client.common.application.resource.groups.SyncGroup;
import com.ea.client.common.pim.synchronization.forms.SynchronizationDialog;
import com.ea.client.common.ui.Toolkit;

import java.util.Hashtable;

/**
 * UploadDialogListener listens to upload events and completes them by
 * controlling the synchronization dialog and/or by showing alert dialogs.
 */
public class UploadDialogListener implements UploadListener {
    private final SynchronizationDialog dialog;

    /**
     * Counts reported errors; it is never reset, so it covers every upload this listener sees.
     */
    private int errorCount;

    private final Toolkit toolkit;

    private final ResourceGroup res;

    public UploadDialogListener(final SynchronizationDialog dialog) {
        this.dialog = dialog;
        errorCount = 0;
        toolkit = (Toolkit) Bootstrap.getApplication().getModule("ToolKit");
        res = Bootstrap.getApplication().getResourceLocator().getGroup(8);
    }

    /**
     * @see com.ea.client.common.pim.synchronization.listeners.UploadListener#fetchingListToUpload()
     */
    public void fetchingListToUpload() {
        dialog.setProgressText(res.getResource(SyncGroup.FETCHING_UPLOAD));
        dialog.display();
    }

    /**
     * @see com.ea.client.common.pim.synchronization.listeners.UploadListener#incrementErrorCount()
     */
    public void incrementErrorCount() {
        errorCount++;
    }

    /**
     * @see com.ea.client.common.pim.synchronization.listeners.UploadListener#uploadComplete()
     */
    public void uploadComplete() {
        dialog.undisplay();
        // No errors gives the plain completion alert; otherwise the count fills the errorCount
        // placeholder, so two errors show 2.
        if (errorCount == 0) {
            toolkit.createAlertDialog(res.getResource(SyncGroup.UPLOAD_COMPLETE));
        } else {
            String text = res.getResource(SyncGroup.UPLOAD_COMPLETE_WITH_ERRORS);

            text = ResourceUtils.replaceParameters(text, "errorCount", errorCount);

            toolkit.createAlertDialog(text);
        }
    }

    /**
     * @see com.ea.client.common.pim.synchronization.listeners.UploadListener#uploading(int,
     *      int, int)
     */
    public void uploading(int start, int end, int total) {
        String text = res.getResource(SyncGroup.UPLOADING);

        Hashtable map = new Hashtable();
        // start is shown one-based while end is shown as given, so start 0, end 10, total 25 reads
        // 1, 10 and 25.
        map.put("start", new Integer(start + 1));
        map.put("end", new Integer(end));
        map.put("total", new Integer(total));

        text = ResourceUtils.replaceParameters(text, map);

        dialog.setProgressText(text);
        // The bar uses the zero-based start, so start 10 of total 25 gives 1000 / 25 = 40 percent.
        dialog.setProgressBarValue((start * 100) / total);

    }

}

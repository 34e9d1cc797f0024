/*
 * Turns upload events into status texts for the Synchronize All form, written through the
 * subclass's setStatusText. Errors reported through incrementErrorCount decide the final text.
 * uploadComplete always ends by calling doNextStep, so the form moves on after success and after
 * errors alike.
 */
package com.ea.client.common.pim.synchronization.listeners;

import com.ea.client.common.application.Bootstrap;
import com.ea.client.common.application.resource.ResourceGroup;
import com.ea.client.common.application.resource.ResourceUtils;
import com.ea.client.common.application.resource.groups.SyncGroup;
import com.ea.client.common.pim.synchronization.forms.SynchronizeAllForm;

import java.util.Hashtable;

/**
 *
 * UploadFormListener listenes to upload events and controls the user interface
 * accordingly.
 */
public abstract class UploadFormListener implements UploadListener, FormListener {

    protected SynchronizeAllForm syncForm;

    /**
     * Counts reported errors since construction; nothing resets it.
     */
    private int errorCount;

    private final ResourceGroup res;

    public UploadFormListener(final SynchronizeAllForm syncForm) {
        this.syncForm = syncForm;
        errorCount = 0;
        res = Bootstrap.getApplication().getResourceLocator().getGroup(8);
        // res is assigned first because the waiting text is read from it. The subclass's
        // setStatusText runs here, before the subclass's own field initializers.
        setStatusText(res.getResource(SyncGroup.WAITING));
    }

    /**
     * @see com.ea.client.common.pim.synchronization.listeners.UploadListener#fetchingListToUpload()
     */
    public void fetchingListToUpload() {
        setStatusText(res.getResource(SyncGroup.FETCHING_UPLOAD));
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

        // A zero count gives the success text; any other count is substituted for the errorCount
        // placeholder.
        if (errorCount == 0) {
            setStatusText(res.getResource(SyncGroup.SUCCESS));
        } else {
            String text = res.getResource(SyncGroup.FAILED_WITH_ERRORS);

            text = ResourceUtils.replaceParameters(text, "errorCount", errorCount);

            setStatusText(text);
        }
        doNextStep();
    }

    /**
     * @see com.ea.client.common.pim.synchronization.listeners.UploadListener#uploading(int,
     *      int, int)
     */
    public void uploading(int start, int end, int total) {
        String text = res.getResource(SyncGroup.UPLOADING);

        Hashtable map = new Hashtable();
        // The displayed start is one-based, so start 0, end 10, total 25 reads 1, 10 and 25; no
        // percentage is shown.
        map.put("start", new Integer(start + 1));
        map.put("end", new Integer(end));
        map.put("total", new Integer(total));

        text = ResourceUtils.replaceParameters(text, map);

        setStatusText(text);
    }

    protected abstract void setStatusText(String status);
}

/*
 * Turns sync progress events into status texts for the Synchronize All form, and leaves it to
 * subclasses to decide where the text goes through setStatusText. Unlike the dialog listener, it
 * shows percentages inside the text rather than on a bar. Both terminal events, success and
 * failure, write a final status and then call doNextStep, which a subclass supplies from
 * FormListener. The form therefore moves on whatever the outcome.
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
 * SyncFormListener listens to sync events and controls the user interface of the
 * Synchronize All page accordingly.
 */
public abstract class SyncFormListener implements SyncListener, FormListener {
    protected SynchronizeAllForm syncForm;

    /**
     * Set only by syncFailed and never cleared, so hasSyncFailed stays true after a failure.
     */
    private boolean syncFailed;

    private final ResourceGroup res;

    public SyncFormListener(final SynchronizeAllForm syncForm) {
        this.syncForm = syncForm;
        syncFailed = false;
        // res is assigned first because the waiting text is read from it. The subclass's
        // setStatusText runs here, before the subclass's own field initializers, so it cannot rely
        // on them.
        res = Bootstrap.getApplication().getResourceLocator().getGroup(8);
        setStatusText(res.getResource(SyncGroup.WAITING));
    }

    /**
     * @see com.ea.client.common.pim.synchronization.listeners.SyncListener#addingItem(java.lang.String,
     *      int)
     */
    public void addingItem(final String itemName, final int percentComplete) {

        String text = res.getResource(SyncGroup.ADDING_ITEM_WITH_PERCENT);

        // Two placeholders need the map form of replaceParameters; the percentage is boxed as an
        // Integer for the Hashtable.
        Hashtable map = new Hashtable();
        map.put("item", itemName);
        map.put("percent", new Integer(percentComplete));

        text = ResourceUtils.replaceParameters(text, map);

        setStatusText(text);
    }

    /**
     * @see com.ea.client.common.pim.synchronization.listeners.SyncListener#beginDownload()
     */
    public void beginDownload() {
        setStatusText(res.getResource(SyncGroup.STARTING_DOWNLOAD));
    }

    /**
     * @see com.ea.client.common.pim.synchronization.listeners.SyncListener#fetchingAvailable()
     */
    public void fetchingAvailable() {
        setStatusText(res.getResource(SyncGroup.FETCHING_AVAILABLE_ITEMS));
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

        String text = ResourceUtils.replaceAppName(res.getResource(
                SyncGroup.REMOVING_ITEMS_WITH_PERCENT));

        // With no items the text shows 100 percent. Otherwise integer division truncates, so item
        // 1 of 3 shows 100 / 3 = 33.
        text = ResourceUtils.replaceParameters(text, "percent",
                totalItems > 0 ? ((currentItem * 100) / totalItems) : 100);

        setStatusText(text);
    }

    /**
     * @see com.ea.client.common.pim.synchronization.listeners.SyncListener#syncCompleted(int)
     */
    public void syncCompleted(int totalSynced) {

        String text = ResourceUtils.replaceParameters(res.getResource(
                SyncGroup.SUCCESS_WITH_TOTAL_SYNC), "total", totalSynced);

        setStatusText(text);
        // The final text is set before doNextStep, so the subclass's next step runs after the
        // status already reports the total.
        doNextStep();
    }

    /**
     * @see com.ea.client.common.pim.synchronization.listeners.SyncListener#syncFailed()
     */
    public void syncFailed() {
        syncFailed = true;
        setStatusText(res.getResource(SyncGroup.FAILED));
        doNextStep();
    }

    /**
     * @see com.ea.client.common.pim.synchronization.listeners.SyncListener#syncStarted()
     */
    public void syncStarted() {
        setStatusText(res.getResource(SyncGroup.STARTING_SYNC));
    }

    /**
     * @see com.ea.client.common.pim.synchronization.listeners.SyncListener#waitingForDownload()
     */
    public void waitingForDownload() {
        setStatusText(res.getResource(SyncGroup.WAITING_FOR_DOWNLOAD));
    }

    /**
     * Each subclass decides where the status text is shown; it is also called from the
     * constructor.
     */
    protected abstract void setStatusText(String text);
}

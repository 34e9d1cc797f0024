/*
 * Declares the sync progress callbacks, from start through item additions, removals and download
 * to completion or failure, plus a failure query.
 */
package com.ea.client.common.pim.synchronization.listeners;

public interface SyncListener {
    void addingItem(String itemName, int percentComplete);

    void beginDownload();

    void fetchingAvailable();

    boolean hasSyncFailed();

    void removingItems(int currentItem, int totalItems);

    void syncCompleted(int totalSynced);

    void syncFailed();

    void syncStarted();

    void waitingForDownload();
}

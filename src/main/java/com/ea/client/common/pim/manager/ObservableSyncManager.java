package com.ea.client.common.pim.manager;

/**
 * The one sync manager of the application.
 */
public class ObservableSyncManager {

    private static final ObservableSyncManager instance = new ObservableSyncManager();

    public static ObservableSyncManager getInstance() {
        return instance;
    }
}

package com.ea.client.common.application.upgrade;

/**
 * Work done during an upgrade. It receives the version string passed in as intialVersion.
 */
public interface UpgradeMaintenancePerformer {
    
    public void performMaintenance(String intialVersion);

}

package com.ea.client.common.application.upgrade;

/**
 * Work done during an upgrade. It receives the version string passed in as initialVersion.
 */
public interface UpgradeMaintenancePerformer {
    
    public void performMaintenance(String initialVersion);

}

/*
 * Persistent module contract that reports whether the app is up to date and records the newest
 * version.
 */
package com.ea.client.common.application.upgrade;

import com.ea.client.common.application.Module;
import com.ea.client.common.persistence.PersistentObject;

public interface UpgradeManager extends PersistentObject, Module {    
    public boolean isUpToDate();
    
    public void setNewestVersion(String version);
    
}

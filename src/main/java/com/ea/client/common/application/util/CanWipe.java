/*
 * Contract for components that can erase the data they hold.
 */
package com.ea.client.common.application.util;

public interface CanWipe { 
    
    public void wipeData();

}

/*
 * Declares doNextStep, which the form listeners call once a sync or upload has finished.
 */
package com.ea.client.common.pim.synchronization.listeners;

public interface FormListener {
    public void doNextStep();
}

package com.ea.client.common.application;

/**
 * A part of the application, registered under its tag and started after the modules it depends
 * on.
 */
public interface Module {

    public String[] getDependencies();

    public String getTag();

    public void init();

    public void pause();

    public void startModule();
}

package com.ea.client.common.application;

import com.ea.client.common.application.resource.ResourceLocator;
import com.ea.client.common.application.util.Formatter;
import com.ea.util.WrappedDate;

/**
 * The running application as the platform-independent code sees it.
 */
public interface Application {

    public Module getModule(String tag);

    public ResourceLocator getResourceLocator();

    public Formatter getFormatter();

    /**
     * Null in, null out.
     */
    public WrappedDate createWrappedDate(Long millis);

    public String getApplicationName();
}

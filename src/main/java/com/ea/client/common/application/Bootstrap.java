package com.ea.client.common.application;

/**
 * Holds the running application, set by the platform when it starts.
 */
public class Bootstrap {

    private static Application application;

    public static Application getApplication() {
        return application;
    }

    public static void setApplication(Application app) {
        application = app;
    }
}

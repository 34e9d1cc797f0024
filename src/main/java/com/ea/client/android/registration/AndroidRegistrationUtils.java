package com.ea.client.android.registration;

import android.content.Context;

/**
 * Keeps which component this phone runs: 0 the monitor, 1 the dashboard.
 */
public class AndroidRegistrationUtils {

    private static final String APP_TYPE = "appType";

    /**
     * -1 when no type is stored.
     */
    public static int getAppType(Context context) {
        return context.getSharedPreferences("registration", Context.MODE_PRIVATE).getInt(APP_TYPE, -1);
    }

    public static void setAppType(Context context, int appType) {
        context.getSharedPreferences("registration", Context.MODE_PRIVATE).edit()
                .putInt(APP_TYPE, appType).commit();
    }
}

package com.ea.client.android.radar.ui;

import android.app.Activity;

/**
 * The subscription screen's part that the billing set-up uses.
 */
public class SubscriptionActivity extends Activity {

    /**
     * The store's public key for this app. No key ships with this build, so there is none.
     */
    public static String getBase64EncodedPublicKey() {
        return null;
    }
}

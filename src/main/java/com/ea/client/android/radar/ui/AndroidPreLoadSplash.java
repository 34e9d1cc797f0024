package com.ea.client.android.radar.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ea.R;
import com.ea.client.android.logging.Logger;
import com.ea.client.android.registration.AndroidRegistrationUtils;
import com.ea.client.common.application.Bootstrap;
import com.ea.client.common.application.config.RegistrationConfiguration;

/**
 * The monitor's start: an unregistered phone goes on to the welcome screen, a registered one
 * becomes a monitor.
 */
public class AndroidPreLoadSplash extends Activity {
    private static final String TAG = "AndroidPreLoadSplash";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preload);

        RegistrationConfiguration registration = (RegistrationConfiguration) Bootstrap.getApplication()
                .getModule("RegistrationConfiguration");
        if (registration.getUserId() == null) {
            Logger.d(TAG, "No registered account");
            startActivity(new Intent(getApplicationContext(), WelcomeActivity.class));
            finish();
        } else {
            AndroidRegistrationUtils.setAppType(getApplicationContext(), 0);
            ((TextView) findViewById(R.id.progressBarStartingText)).setText(R.string.DEVICE_REGISTERED);
        }
    }
}

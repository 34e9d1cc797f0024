/*
 * Checks where the splash activity sends the phone, depending on whether the
 * RegistrationConfiguration module holds a user id. Without one, the splash starts
 * WelcomeActivity, finishes itself and leaves the app type at -1. With one, it shows the
 * registered text and the app type reads 0.
 */
package com.ea.client.android.radar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.ea.R;
import com.ea.client.android.registration.AndroidRegistrationUtils;
import com.ea.client.common.application.Bootstrap;
import com.ea.client.common.application.config.RegistrationConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidPreLoadSplashTest {

    @Test
    public void unregisteredPhoneGoesToTheWelcomeScreen() {
        // No user id is set in this test, so the splash must take the unregistered branch;
        // setupActivity runs it through create, start and resume before the checks.
        AndroidPreLoadSplash splash = Robolectric.setupActivity(AndroidPreLoadSplash.class);
        assertEquals(WelcomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(-1, AndroidRegistrationUtils.getAppType(splash));
    }

    @Test
    public void registeredPhoneBecomesAMonitor() {
        ((RegistrationConfiguration) Bootstrap.getApplication().getModule("RegistrationConfiguration")).setUserId("1");
        // The user id is put in place before setup, because the assertions below depend on the
        // splash having seen it while starting.
        AndroidPreLoadSplash splash = Robolectric.setupActivity(AndroidPreLoadSplash.class);
        assertEquals(splash.getString(R.string.DEVICE_REGISTERED),
                ((TextView) splash.findViewById(R.id.progressBarStartingText)).getText().toString());
        assertEquals(0, AndroidRegistrationUtils.getAppType(splash));
    }
}

/*
 * Tests AppChooser, the start activity: with no stored app type it shows its welcome screen, and
 * its two buttons start the monitoring splash or the family dashboard; with a stored type it
 * starts that component at once and finishes. nextStarted takes one intent at a time from the
 * application's queue of started activities, so each call reads the next launch in order. The last
 * test installs the package the monitor button looks for, so that button logs a line instead of
 * showing a dialog.
 */
package com.pelvonex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.ea.R;
import com.ea.TestSupport;
import com.ea.client.android.radar.ui.AndroidPreLoadSplash;
import com.ea.client.android.registration.AndroidRegistrationUtils;
import com.pelvonex.dashboard.MMWDFamilyDashboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppChooserTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private String nextStarted() {
        // getNextStartedActivity gives null when nothing was started, so this throws and fails the
        // test in that case.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void chooserShowsWithoutStoredTypeAndItsButtonsStartTheComponents() {
        AppChooser chooser = Robolectric.setupActivity(AppChooser.class);
        assertNotNull(TestSupport.viewWithText(chooser, R.string.WELCOME));
        assertNotNull(TestSupport.viewWithText(chooser, R.string.INTRO_PARAGRAPH));

        TestSupport.viewWithText(chooser, R.string.MONITOR_PHONE).performClick();
        assertEquals(AndroidPreLoadSplash.class.getName(), nextStarted());
        // Without the package installed in Robolectric's package manager, the monitor button shows
        // a dialog as well as starting the splash.
        assertTrue("Play services missing: its dialog", ShadowDialog.getLatestDialog().isShowing());

        TestSupport.viewWithText(chooser, R.string.DASHBOARD_PHONE).performClick();
        assertEquals(MMWDFamilyDashboard.class.getName(), nextStarted());
    }

    @Test
    public void storedTypeOpensItsComponentAtOnce() {
        // Type 0 opens the splash and type 1 the dashboard; in both cases the chooser finishes
        // itself right after setup, so back does not return to it.
        AndroidRegistrationUtils.setAppType(app, 0);
        assertTrue("back leaves the app", Robolectric.setupActivity(AppChooser.class).isFinishing());
        assertEquals(AndroidPreLoadSplash.class.getName(), nextStarted());

        AndroidRegistrationUtils.setAppType(app, 1);
        assertTrue(Robolectric.setupActivity(AppChooser.class).isFinishing());
        assertEquals(MMWDFamilyDashboard.class.getName(), nextStarted());
    }

    @Test
    public void installedPlayServicesAreLoggedWithoutDialog() {
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        // Registering a package under that name is enough for the package manager to report it as
        // installed.
        shadowOf(app.getPackageManager()).installPackage(playServices);
        AppChooser chooser = Robolectric.setupActivity(AppChooser.class);

        TestSupport.viewWithText(chooser, R.string.MONITOR_PHONE).performClick();
        // Null means no dialog was shown during this test, since Robolectric resets its record
        // between tests.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowLog.getLogsForTag("AppChooser").stream()
                .anyMatch(log -> log.msg.equals("Google Play Services APK found")));
        assertEquals(AndroidPreLoadSplash.class.getName(), nextStarted());
    }
}

/*
 * Checks that getDateFormatted writes a time five minutes back as "5 minutes ago" and that, for
 * -1, it returns the given fallback text "never" unchanged.
 */
package com.ea.client.android.radar.ui.utils;

import static org.junit.Assert.assertEquals;

import com.ea.util.TimeUnitUtils.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityPasswordUtilsTest {

    @Test
    public void dateIsWrittenAsTheTimeSinceIt() {
        // Taken from the current clock, so the age computed inside stays at five minutes whatever
        // the test's start time.
        long fiveMinutesBack = System.currentTimeMillis() - 5 * 60000L;
        assertEquals("5 minutes ago", ActivityPasswordUtils.getDateFormatted(fiveMinutesBack,
                new StringBuilder("never"), TimeUnit.HOURS, TimeUnit.MINUTES, 2).toString());
        assertEquals("never", ActivityPasswordUtils.getDateFormatted(-1L,
                new StringBuilder("never"), TimeUnit.HOURS, TimeUnit.MINUTES, 2).toString());
    }
}

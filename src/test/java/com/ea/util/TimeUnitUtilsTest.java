/*
 * Tests formatMillis, which writes a duration starting at the widest unit it reaches, down to a
 * narrowest unit, in at most the given number of parts, and falls back to "<1 unit" when nothing
 * can be written.
 */
package com.ea.util;

import static org.junit.Assert.assertEquals;

import com.ea.util.TimeUnitUtils.TimeUnit;

import org.junit.Test;

public class TimeUnitUtilsTest {

    @Test
    public void durationIsWrittenFromTheWidestUnit() {
        // 72 minutes with hours as the widest unit gives one hour and 12 minutes, which uses both
        // allowed parts.
        assertEquals("1 hour and 12 minutes",
                TimeUnitUtils.formatMillis(72 * 60000L, TimeUnit.HOURS, TimeUnit.SECONDS, 2).toString());
        assertEquals("2 days, 3 hours and 1 minute",
                TimeUnitUtils.formatMillis(TimeUnit.DAYS.toMillis(2) + TimeUnit.HOURS.toMillis(3) + 60000L,
                        TimeUnit.MONTHS, TimeUnit.MINUTES, 3).toString());
    }

    @Test
    public void writingStopsAtAZeroUnitAfterAWrittenOne() {
        // Two hours and five seconds: the minutes are zero after a written hour, so writing stops
        // and the seconds are dropped although three parts are allowed.
        assertEquals("2 hours",
                TimeUnitUtils.formatMillis(TimeUnit.HOURS.toMillis(2) + 5000L, TimeUnit.HOURS, TimeUnit.SECONDS, 3)
                        .toString());
    }

    @Test
    public void durationBelowTheNarrowestUnitIsLessThanOne() {
        assertEquals("<1 second", TimeUnitUtils.formatMillis(500L, TimeUnit.HOURS, TimeUnit.SECONDS, 2).toString());
        assertEquals("<1 minute", TimeUnitUtils.formatMillis(0L, TimeUnit.HOURS, TimeUnit.MINUTES, 2).toString());
        // With no narrowest unit given, one minute is still written as less than one hour.
        assertEquals("<1 hour", TimeUnitUtils.formatMillis(60000L, TimeUnit.HOURS, null, 2).toString());
    }
}

package com.ea.util;

/**
 * Utility class with functionality related to time unit conversions
 */
public class TimeUnitUtils {

    /**
    * Similar to {@code java.util.concurrent.TimeUnit} enum, but with units expressed in millis instead of nanos
    */
    public enum TimeUnit {

        MILLISECONDS(1),
        /**
         * Each unit is built from the one declared before it, and formatMillis steps down by
         * ordinal, so the order must stay from narrowest to widest.
         */
        SECONDS(MILLISECONDS.millisPerTimeUnit * 1000),
        MINUTES(SECONDS.millisPerTimeUnit * 60),
        HOURS(MINUTES.millisPerTimeUnit * 60),
        DAYS(HOURS.millisPerTimeUnit * 24),
        /**
         * MONTHS is 30 * 24 * 60 * 60 * 1000 = 2,592,000,000 ms.
         */
        MONTHS(DAYS.millisPerTimeUnit * 30);            // a month is approximated as 30 days

        private final long millisPerTimeUnit;

        private TimeUnit(long theMillisPerTimeUnit) {
            this.millisPerTimeUnit = theMillisPerTimeUnit;
        }

        public long convert(long duration, TimeUnit type) {
            // The result is truncated. For example, MILLISECONDS.convert(90000, MINUTES) is 1 and
            // drops the 30 leftover seconds.
            return ((this.millisPerTimeUnit * duration) / type.millisPerTimeUnit);
        }

        public long toMillis(long duration) {
            return (this.millisPerTimeUnit * duration);
        }
    }

    /**
    * Converts milliseconds to a readable text of time units, starting from the widest
    * unit and going down to narrower ones, as configured through the various method params.
    * <p>
    * For example, a duration of 72 minutes with a maxUnitDepth of at least 2 is
    * written as "1 hour and 12 minutes".
    *
    * @param duration the time duration expressed in milliseconds
    * @param maxUnit the widest unit to start from
    * @param minUnit the narrowest unit to end with; if set to null only the first unit is considered
    * @param maxUnitDepth the maximum number of units written in the text
    * @return the formatted text (eg. "2 hours and 5 minutes", or "&lt;1 second" for durations below minUnit)
    */
    public static StringBuilder formatMillis(long duration, TimeUnit maxUnit, TimeUnit minUnit, int maxUnitDepth) {

            StringBuilder res = new StringBuilder();
            TimeUnit current = maxUnit;
            int numTimeUnitsAdded = 0;

            while(duration > 0) {

                int prevNumTimeUnitsAdded = numTimeUnitsAdded;
                // The whole count of the current unit. For example, 72 minutes (4,320,000 ms) in
                // HOURS gives 1, and 720,000 ms stays in duration.
                long unitCount = TimeUnit.MILLISECONDS.convert(duration, current);
                if(unitCount > 0) {
                    if(numTimeUnitsAdded > 0) {
                        res.append(", ");
                    }
                    duration -= current.toMillis(unitCount);
                    res.append(unitCount).append(" ").append(current.name().toLowerCase());
                    // singular form: drop the trailing 's'
                    if(unitCount < 2) {
                        res.deleteCharAt(res.length() - 1);
                    }
                    numTimeUnitsAdded++;
                }

                int nextOrdinal = current.ordinal() - 1;
                // Stops at minUnit, after one pass when minUnit is null, below MILLISECONDS, at
                // maxUnitDepth, or at the first zero unit after a written one. So "2 hours, 0
                // minutes, 5 seconds" ends after hours.
                if(current == minUnit || minUnit == null || nextOrdinal < 0 || numTimeUnitsAdded >= maxUnitDepth || (numTimeUnitsAdded > 0 && prevNumTimeUnitsAdded == numTimeUnitsAdded)) {
                    break;
                }
                current = TimeUnit.values()[nextOrdinal];
            }

            if(numTimeUnitsAdded == 0) {
                // This runs when nothing was written, including a duration of zero or less. The
                // call to deleteCharAt turns "<1 seconds" into "<1 second".
                res.append("<1 ").append((minUnit == null ? maxUnit : minUnit).name().toLowerCase()).deleteCharAt(res.length() - 1);
            } else {
                // replace the last ", " separator with " and "
                int i = res.lastIndexOf(", ");
                if(i > 0) {
                    // Only the comma is removed, and its space stays after the inserted " and".
                    res.deleteCharAt(i);
                    res.insert(i, " and");
                }
            }
            return res;
    }
}

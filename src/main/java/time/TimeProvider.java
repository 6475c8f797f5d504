/*
 * Gives day-level times as epoch milliseconds: the current time is cut back to local midnight, and
 * durations are split into days, hours and minutes by integer division.
 */
package time;

import java.util.Calendar;

/**
 * Day arithmetic for the Ramadan screen. "Now" here is today's local midnight, the instant that
 * the server's day records ("yyyy-MM-dd'T'00:00:00'Z'", read in the device's zone) parse to, so
 * today's record is found by equality.
 */
public class TimeProvider {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * Calendar.getInstance uses the device's default zone, so the value changes only at local
     * midnight or when the zone changes, and calls made within one day agree.
     */
    public static long getCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long getTodayMillis() {
        return getCurrentTime();
    }

    /**
     * Whole days from today to the target day (rounded, so a daylight-saving hour does not cost a
     * day).
     */
    public static long getDaysLeft(long targetMs) {
        // Across a spring-forward change the gap is 23 hours, and 23/24 = 0.96 rounds to 1 day
        // where truncation would give 0; a target in the past gives a negative count.
        return Math.round((targetMs - getCurrentTime()) / (double) DAY);
    }

    /**
     * {hours, minutes} of a duration.
     */
    public static long[] getHoursAndMinutes(long ms) {
        // For example, 5,400,000 ms gives {1, 30}; leftover seconds are dropped, and a negative
        // duration gives negative parts.
        return new long[]{ms / HOUR, (ms % HOUR) / MINUTE};
    }

    /**
     * {days, hours, minutes} of a duration.
     */
    public static long[] getDaysHoursMinutes(long ms) {
        // Hours come from the remainder after whole days, and minutes from the remainder after
        // whole hours: 90,000,000 ms (25 h) gives {1, 1, 0}.
        return new long[]{ms / DAY, (ms % DAY) / HOUR, (ms % HOUR) / MINUTE};
    }
}

/*
 * Wraps a single TimeData; getTimeData returns null if that field was never filled.
 */
package com.jalvibex.prayertimesramadan.models;

/**
 * An entry of the prayer-times answer; its time data holds the day lists of both sects.
 */
public class PrayerTime {

    private TimeData timeData;

    public TimeData getTimeData() {
        return timeData;
    }
}

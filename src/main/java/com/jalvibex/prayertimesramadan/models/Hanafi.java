/*
 * Keeps the day's values as unparsed strings. The three alias getters return the same fields as
 * getFajr, getSunrise and getDhuhr, so both naming schemes always agree.
 */
package com.jalvibex.prayertimesramadan.models;

/**
 * One day's prayer times (used for both sects): the date as "yyyy-MM-dd'T'HH:mm:ss'Z'" and the six
 * times as "HH:mm".
 */
public class Hanafi {

    /**
     * A field that is never filled stays null, and its getter then returns null.
     */
    private String date;
    private String fajr;
    private String sunrise;
    private String dhuhr;
    private String asr;
    private String maghrib;
    private String isha;

    public String getDate() {
        return date;
    }

    public String getFajr() {
        return fajr;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getDhuhr() {
        return dhuhr;
    }

    public String getAsr() {
        return asr;
    }

    public String getMaghrib() {
        return maghrib;
    }

    public String getIsha() {
        return isha;
    }

    /**
     * The ongoing notification's names: sahur is the fajr (imsak) time, sabah the sunrise row and
     * zohr the dhuhr time.
     */
    public String getSahur() {
        // This is the same field that getFajr reads, so any change to fajr shows here too.
        return fajr;
    }

    public String getSabah() {
        return sunrise;
    }

    public String getZohr() {
        return dhuhr;
    }
}

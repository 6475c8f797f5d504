/*
 * Both lists use the Hanafi day type; either one stays null if the answer lacks it.
 */
package com.jalvibex.prayertimesramadan.models;

import java.util.List;

/**
 * The day lists of a prayer-times answer: asr by the Hanafi rule and by the Shafi rule.
 */
public class TimeData {

    private List<Hanafi> hanafi;
    private List<Hanafi> shafi;

    public List<Hanafi> getHanafi() {
        return hanafi;
    }

    public List<Hanafi> getShafi() {
        return shafi;
    }
}

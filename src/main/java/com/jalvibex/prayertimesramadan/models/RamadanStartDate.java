/*
 * Holds the date as text only; getStartDate returns it unparsed, so callers must parse the stated
 * pattern themselves.
 */
package com.jalvibex.prayertimesramadan.models;

/**
 * One entry of the server's Ramadan start dates: the first day of Ramadan as "dd.MM.yyyy".
 */
public class RamadanStartDate {

    private String startDate;

    public String getStartDate() {
        return startDate;
    }
}

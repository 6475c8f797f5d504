/*
 * Holds a juz number as a String, not an int; it is null until filled.
 */
package com.jalvibex.quran.models.jsons;

/**
 * A juz that a surah lies in.
 */
public class Juz {
    private String index;

    public String getIndex() {
        return index;
    }
}

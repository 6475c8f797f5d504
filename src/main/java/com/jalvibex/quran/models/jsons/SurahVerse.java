/*
 * Holds the text of one verse; it is read-only and null unless filled.
 */
package com.jalvibex.quran.models.jsons;

/**
 * The Arabic text of one verse.
 */
public class SurahVerse {
    private String verse;

    public String getVerse() {
        return verse;
    }
}

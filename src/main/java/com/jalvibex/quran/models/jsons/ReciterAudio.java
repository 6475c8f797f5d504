/*
 * Pairs a surah number, held as an int, with the address of its audio; both values are read-only.
 */
package com.jalvibex.quran.models.jsons;

/**
 * One audio file of a reciter (v1/reciter_audios).
 */
public class ReciterAudio {
    private int surah;
    private String url;

    public int getSurah() {
        return surah;
    }

    public String getUrl() {
        return url;
    }
}

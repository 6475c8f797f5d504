/*
 * Holds a surah's number and name as Strings, plus its verse list. getVerses hands back the held
 * list itself, so changes a caller makes to it show through here.
 */
package com.jalvibex.quran.models.jsons;

/**
 * One surah of v1/surahs with its Arabic verses; for surahs other than 1 and 9 the first verse is the basmala.
 */
public class Surah {
    private String index;
    private String name;
    private java.util.List<SurahVerse> verses;

    public String getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public java.util.List<SurahVerse> getVerses() {
        return verses;
    }
}

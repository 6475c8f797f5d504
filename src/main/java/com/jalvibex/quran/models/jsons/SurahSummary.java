/*
 * Read-only summary of a surah: the ayah count is an int, while the number and first page are
 * Strings. getJuz returns the held list itself, which is null if it was never filled.
 */
package com.jalvibex.quran.models.jsons;

/**
 * One surah of v1/all_surahs_summary: number, title, Meccan/Medinan, ayah count, first page and the juz it lies in (the first one is where it starts).
 */
public class SurahSummary {
    private String index;
    private String title;
    private String type;
    private int count;
    private String pages;
    private java.util.List<Juz> juz;

    public String getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    public String getPages() {
        return pages;
    }

    public java.util.List<Juz> getJuz() {
        return juz;
    }
}

/*
 * Both values are read-only Strings, so pages must be parsed before it can be used as a page
 * number.
 */
package com.jalvibex.quran.models.jsons;

/**
 * One juz of v1/all_juzs_summary: its number and first page.
 */
public class JuzSummary {
    private String index;
    private String pages;

    public String getIndex() {
        return index;
    }

    public String getPages() {
        return pages;
    }
}

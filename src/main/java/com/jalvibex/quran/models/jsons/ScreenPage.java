/*
 * Pairs a page number held as an int with the address of its image; both are read-only and 0 or
 * null unless filled.
 */
package com.jalvibex.quran.models.jsons;

/**
 * One mushaf page image of the server's v1/screen_pages list.
 */
public class ScreenPage {
    private int index;
    private String url;

    public int getIndex() {
        return index;
    }

    public String getUrl() {
        return url;
    }
}

/*
 * Holds one url; with no setter it stays null unless filled from outside.
 */
package com.jalvibex.quran.models.jsons;

/**
 * A file offered by the server (v1/jsons, v1/databases).
 */
public class JsonFile {
    private String url;

    public String getUrl() {
        return url;
    }
}

/*
 * Describes one translation. name, type and database_url come from outside and have only getters,
 * while selected and downloaded have setters and start false, so a fresh object reads as neither
 * chosen nor stored.
 */
package com.jalvibex.quran.models.jsons;

/**
 * A translation of v1/translates; database_url is its SQLite database (table verses_content). selected and downloaded are kept on the device.
 */
public class QuranTranslate {
    private String name;
    private String type;
    private String database_url;
    private boolean selected;
    private boolean downloaded;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getDatabase_url() {
        return database_url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }
}

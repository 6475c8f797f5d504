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

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDatabase_url() {
        return database_url;
    }

    public void setDatabase_url(String database_url) {
        this.database_url = database_url;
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

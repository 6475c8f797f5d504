/*
 * Describes one reciter. Unlike the other server models it has setters for index and name as well
 * as for selected, so an instance can be built or changed on the device; selected starts false.
 */
package com.jalvibex.quran.models.jsons;

/**
 * A reciter of v1/reciters; database_url is the timing database of the recitation.
 */
public class Reciter {
    private long index;
    private String name;
    private String database_url;
    private boolean selected;

    public long getIndex() {
        return index;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
}

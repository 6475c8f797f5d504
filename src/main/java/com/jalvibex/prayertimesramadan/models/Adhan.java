/*
 * Holds one adhan entry. Name and url have getters only, so setSelected is the one way callers
 * change an Adhan after it is filled.
 */
package com.jalvibex.prayertimesramadan.models;

/**
 * One adhan of the server's list: a name and the address of its sound; selected marks the row
 * chosen in the picker.
 */
public class Adhan {

    private String name;
    private String url;
    private boolean selected;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

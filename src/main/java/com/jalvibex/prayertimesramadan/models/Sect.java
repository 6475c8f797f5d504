/*
 * Built through its constructor. Name has no setter and stays fixed once made, while setSelected
 * flips the picker's mark.
 */
package com.jalvibex.prayertimesramadan.models;

/**
 * A sect (juristic method) by name, "HANAFI" or "SHAFI"; selected marks the picker's row.
 */
public class Sect {

    private String name;
    private boolean selected;

    public Sect(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

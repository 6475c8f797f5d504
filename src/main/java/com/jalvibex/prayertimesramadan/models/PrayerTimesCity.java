/*
 * Combines read-only city data (id, name, country name) with two mutable flags, so one object
 * carries both the server's values and the picker's state.
 */
package com.jalvibex.prayertimesramadan.models;

/**
 * A city of the server's lists; selected and delete are the picker's marks (delete: swiped for
 * removal).
 */
public class PrayerTimesCity {

    private String id;
    private String name;
    private String countryName;
    /**
     * Both flags default to false and change through their setters.
     */
    private boolean selected;
    private boolean delete;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCountryName() {
        return countryName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}

/*
 * A read-only holder with no constructor or setters, so id, name and selected keep whatever values
 * filled the fields.
 */
package com.jalvibex.prayertimesramadan.models;

/**
 * A calculation method of the server's list; the id is sent back with the prayer-times request and
 * selected is the server's default.
 */
public class CalculationMethod {

    private String id;
    private String name;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}

/*
 * Plain holder filled through setters; toString supplies the list text and drops the country part
 * when countryName is null or empty.
 */
package com.jalvibex.compass.models;

import androidx.annotation.NonNull;

/**
 * One row of the bundled city list: name, country and coordinates. The text shown in the list and
 * returned to the compass is "City, Country".
 */
public class CompassCity {

    private String cityName;
    private String countryName;
    private double latitude;
    private double longitude;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @NonNull
    @Override
    public String toString() {
        // For example, city Paris with country France gives Paris, France, and with an empty
        // country just Paris.
        return countryName == null || countryName.isEmpty() ? cityName : cityName + ", " + countryName;
    }
}

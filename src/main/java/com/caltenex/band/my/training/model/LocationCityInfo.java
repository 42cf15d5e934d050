/*
 * Mutable holder of a place's city, country and coordinates, with a source value fixed at
 * construction.
 */
package com.caltenex.band.my.training.model;

/**
 * The city and country of a place, and where it came from (source).
 */
public class LocationCityInfo {

    private final int source;
    private String city;
    private String country;
    private double latitude;
    private double longitude;

    /**
     * Sets only source. city and country stay null and the coordinates stay zero until their
     * setters run, so getCity and getCountry can return null.
     */
    public LocationCityInfo(int source) {
        this.source = source;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}

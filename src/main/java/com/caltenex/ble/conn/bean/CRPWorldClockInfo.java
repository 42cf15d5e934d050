/*
 * Immutable world clock entry: an id, a city, a time zone, a longitude and latitude pair and a
 * jetLag value, fixed by the constructor.
 */
package com.caltenex.ble.conn.bean;

/**
 * 世界时钟 A world clock.
 */
public class CRPWorldClockInfo {

    /**
     * A byte, so ids range from -128 to 127.
     */
    private final byte id;
    private final String city;
    private final int timeZone;
    /**
     * Longitude comes before latitude here and in the constructor, so pass them in that order.
     */
    private final double longitude;
    private final double latitude;
    private final int jetLag;

    public CRPWorldClockInfo(byte id, String city, int timeZone, double longitude, double latitude, int jetLag) {
        this.id = id;
        this.city = city;
        this.timeZone = timeZone;
        this.longitude = longitude;
        this.latitude = latitude;
        this.jetLag = jetLag;
    }

    public byte getId() {
        return id;
    }

    public String getCity() {
        return city;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getJetLag() {
        return jetLag;
    }
}

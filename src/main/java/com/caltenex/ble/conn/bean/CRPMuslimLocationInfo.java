/*
 * Holds a location as final longitude and latitude doubles and an int time zone, all set by the
 * constructor; no range is checked on any of them.
 */
package com.caltenex.ble.conn.bean;

/**
 * 位置 Location for the prayer times.
 */
public class CRPMuslimLocationInfo {

    private final double longitude;
    private final double latitude;
    private final int timezone;

    public CRPMuslimLocationInfo(double longitude, double latitude, int timezone) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.timezone = timezone;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getTimezone() {
        return timezone;
    }
}

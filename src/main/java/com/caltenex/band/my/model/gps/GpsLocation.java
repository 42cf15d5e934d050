/*
 * Mutable holder of one location fix: position, altitude, accuracy, speed and time, plus a flag
 * saying whether the coordinates still need correcting. MapTrainingPresenter reads only its
 * latitude and longitude.
 */
package com.caltenex.band.my.model.gps;

/**
 * One GPS fix of a training. needCorrect tells whether its coordinates still need correcting for
 * the map (a fix from the map's own location service does not).
 */
public class GpsLocation {

    private boolean needCorrect;
    private double latitude;
    private double longitude;
    private double altitude;
    private float accuracy;
    private float speed;
    private long timestamp;

    /**
     * Sets only the flag. Every other field stays zero until its setter runs.
     */
    public GpsLocation(boolean needCorrect) {
        this.needCorrect = needCorrect;
    }

    /**
     * Leaves needCorrect false and altitude, accuracy, speed and timestamp at zero.
     */
    public GpsLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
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

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

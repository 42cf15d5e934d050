/*
 * Immutable track point that travels between screens inside an ArrayList intent extra, which is
 * why it is Serializable.
 */
package com.caltenex.band.my.model.gps;

import java.io.Serializable;

/**
 * One point of a finished training's track, with the speed there in metres per second. A point
 * at (0, 0) marks a gap in the track.
 */
public class TrainingLocation implements Serializable {

    /**
     * Final fields: a point cannot change after it is built, so one list can be handed to several
     * readers.
     */
    private final double latitude;
    private final double longitude;
    private final float speed;

    public TrainingLocation(double latitude, double longitude, float speed) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getSpeed() {
        return speed;
    }
}

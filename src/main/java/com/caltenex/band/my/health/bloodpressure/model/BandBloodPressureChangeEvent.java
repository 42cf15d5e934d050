/*
 * Immutable event that carries one BloodPressure record, which subscribers read through
 * getBloodPressure.
 */
package com.caltenex.band.my.health.bloodpressure.model;

import com.caltenex.band.my.model.db.BloodPressure;

/**
 * Posted on the EventBus when a new blood-pressure record has been taken.
 */
public class BandBloodPressureChangeEvent {

    /**
     * Set once in the constructor, and null if null was passed.
     */
    private final BloodPressure bloodPressure;

    public BandBloodPressureChangeEvent(BloodPressure bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public BloodPressure getBloodPressure() {
        return bloodPressure;
    }
}

/*
 * Plain entity for one reading: a nullable id, the time and two integer pressures, set through the
 * constructor or the setters.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * One blood-pressure measurement: its time and the systolic and diastolic values in mmHg.
 */
public class BloodPressure {

    private Long id;
    private Date date;
    private int sbp;
    private int dbp;

    /**
     * Systolic comes before diastolic; passing them the other way round swaps the two readings.
     */
    public BloodPressure(Long id, Date date, int sbp, int dbp) {
        this.id = id;
        this.date = date;
        this.sbp = sbp;
        this.dbp = dbp;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getSbp() {
        return sbp;
    }

    public void setSbp(int sbp) {
        this.sbp = sbp;
    }

    public int getDbp() {
        return dbp;
    }

    public void setDbp(int dbp) {
        this.dbp = dbp;
    }
}

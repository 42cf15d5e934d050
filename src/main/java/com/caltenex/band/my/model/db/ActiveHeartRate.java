/*
 * Plain entity for one session, read and written by ActiveHeartRateDao in the column order id,
 * date, average, max, min, duration.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * One heart-rate measurement session: its start, the average, highest and lowest rate in bpm and
 * its length in seconds.
 */
public class ActiveHeartRate {

    /**
     * Null until the record is inserted; the DAO then sets it to the new row id.
     */
    private Long id;
    /**
     * May be null; the DAO stores that as a NULL DATE column.
     */
    private Date date;
    private int averageHeartRate;
    private int maxHeartRate;
    private int minHeartRate;
    /**
     * Seconds; the statistics screen shows it divided by 60 as whole minutes.
     */
    private int duration;

    /**
     * Max comes before min here, matching the DAO's column order; passing them the other way round
     * would swap the two values.
     */
    public ActiveHeartRate(Long id, Date date, int averageHeartRate, int maxHeartRate, int minHeartRate, int duration) {
        this.id = id;
        this.date = date;
        this.averageHeartRate = averageHeartRate;
        this.maxHeartRate = maxHeartRate;
        this.minHeartRate = minHeartRate;
        this.duration = duration;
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

    public int getAverageHeartRate() {
        return averageHeartRate;
    }

    public void setAverageHeartRate(int averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public int getMinHeartRate() {
        return minHeartRate;
    }

    public void setMinHeartRate(int minHeartRate) {
        this.minHeartRate = minHeartRate;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}

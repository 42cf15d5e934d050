/*
 * Mutable pair of an rri reading, kept as an int, and its time, kept as a long, with public
 * accessors.
 */
package com.caltenex.band.my.health.emotions.model;

public class RriPostBean {

    private int rri;
    private long time;

    public int getRri() {
        return rri;
    }

    public void setRri(int rri) {
        this.rri = rri;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

/*
 * Holds one heart-rate variability record as a mutable bean: a date, a level byte and a list of RR
 * intervals. Each is set through a setter and stays null or 0 until then.
 */
package com.caltenex.ble.conn.bean;

import java.util.Date;
import java.util.List;

/**
 * HRV信息 Heart-rate variability of one measurement.
 */
public class CRPHrvInfo {

    private Date date;
    private byte ativeLevel;
    private List<Integer> rriList;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public byte getAtiveLevel() {
        return ativeLevel;
    }

    public void setAtiveLevel(byte ativeLevel) {
        this.ativeLevel = ativeLevel;
    }

    public List<Integer> getRriList() {
        return rriList;
    }

    public void setRriList(List<Integer> rriList) {
        this.rriList = rriList;
    }
}

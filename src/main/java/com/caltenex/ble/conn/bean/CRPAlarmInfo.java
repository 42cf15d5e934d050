/*
 * Immutable description of one alarm: an id, its on/off state, a repeat mode, a date and the time
 * of day as hour and minute.
 */
package com.caltenex.ble.conn.bean;

import java.util.Date;

/**
 * 闹钟信息 An alarm; repeat mode 0 is once, 127 every day.
 */
public class CRPAlarmInfo {

    private final int id;
    private final boolean enable;
    private final int repeatMode;
    private final Date date;
    private final int hour;
    private final int minute;

    /**
     * Values are stored as given, with no range checks on hour, minute or repeatMode. date is kept
     * by reference, so changing that Date object later also changes what getDate returns.
     */
    public CRPAlarmInfo(int id, boolean enable, int repeatMode, Date date, int hour, int minute) {
        this.id = id;
        this.enable = enable;
        this.repeatMode = repeatMode;
        this.date = date;
        this.hour = hour;
        this.minute = minute;
    }

    public int getId() {
        return id;
    }

    public boolean isEnable() {
        return enable;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public Date getDate() {
        return date;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}

/*
 * Holds one hand-wash reminder setting as an immutable value: an on/off flag, the start hour and
 * minute, a count and a period, all fixed by the constructor. It has the same five values as
 * CRPNewDrinkWaterPeriodInfo, though here the minute getter is named getStartMinute.
 */
package com.caltenex.ble.conn.bean;

/**
 * 洗手提醒时段 Hand-wash reminder period.
 */
public class CRPHandWashingPeriodInfo {

    private final boolean enable;
    private final int startHour;
    private final int startMinute;
    private final int count;
    private final int period;

    public CRPHandWashingPeriodInfo(boolean enable, int startHour, int startMinute, int count, int period) {
        this.enable = enable;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.count = count;
        this.period = period;
    }

    public boolean isEnable() {
        return enable;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public int getCount() {
        return count;
    }

    public int getPeriod() {
        return period;
    }
}

/*
 * Holds one drink-water reminder setting as an immutable value: an on/off flag, the start hour and
 * minutes, a count and a period, all fixed by the constructor. Unlike CRPDrinkWaterPeriodInfo it
 * carries no current cup count, and its minute getter is named getStartMinutes.
 */
package com.caltenex.ble.conn.bean;

/**
 * 喝水提醒时段 Drink-water reminder period (new format).
 */
public class CRPNewDrinkWaterPeriodInfo {

    private final boolean enable;
    private final int startHour;
    private final int startMinutes;
    private final int count;
    private final int period;

    public CRPNewDrinkWaterPeriodInfo(boolean enable, int startHour, int startMinutes, int count, int period) {
        this.enable = enable;
        this.startHour = startHour;
        this.startMinutes = startMinutes;
        this.count = count;
        this.period = period;
    }

    public boolean isEnable() {
        return enable;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getStartMinutes() {
        return startMinutes;
    }

    public int getCount() {
        return count;
    }

    public int getPeriod() {
        return period;
    }
}

/*
 * Holds one drink-water reminder setting as an immutable value: an on/off flag, the start hour and
 * minute, a count, a period and the current cup count, all fixed by the constructor.
 */
package com.caltenex.ble.conn.bean;

/**
 * 喝水提醒时段 Drink-water reminder period.
 */
public class CRPDrinkWaterPeriodInfo {

    private final boolean enable;
    private final int startHour;
    private final int startMinute;
    private final int count;
    private final int period;
    /**
     * Only this class carries the current cup count; CRPNewDrinkWaterPeriodInfo has the other five
     * values without it.
     */
    private final int currentCups;

    public CRPDrinkWaterPeriodInfo(boolean enable, int startHour, int startMinute, int count, int period, int currentCups) {
        this.enable = enable;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.count = count;
        this.period = period;
        this.currentCups = currentCups;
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

    public int getCurrentCups() {
        return currentCups;
    }
}

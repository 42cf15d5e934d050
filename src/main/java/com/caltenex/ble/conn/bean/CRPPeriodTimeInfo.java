/*
 * Holds a period of the day as final start and end hour and minute ints set by the constructor;
 * CRPClassModeInfo builds on it. Nothing checks the ranges or that the end comes after the start.
 */
package com.caltenex.ble.conn.bean;

/**
 * 时间段 A period of the day.
 */
public class CRPPeriodTimeInfo {

    private final int startHour;
    private final int startMinute;
    private final int endHour;
    private final int endMinute;

    public CRPPeriodTimeInfo(int startHour, int startMinute, int endHour, int endMinute) {
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }
}

/*
 * Holds a sedentary reminder as four final bytes set by the constructor: the period, steps, start
 * hour and end hour. As bytes they hold only -128 to 127, so an int above 127 cast in arrives
 * wrapped to a negative value.
 */
package com.caltenex.ble.conn.bean;

/**
 * 久坐提醒 Sedentary reminder.
 */
public class CRPSedentaryReminderPeriodInfo {

    private final byte period;
    private final byte steps;
    private final byte startHour;
    private final byte endHour;

    public CRPSedentaryReminderPeriodInfo(byte period, byte steps, byte startHour, byte endHour) {
        this.period = period;
        this.steps = steps;
        this.startHour = startHour;
        this.endHour = endHour;
    }

    public byte getPeriod() {
        return period;
    }

    public byte getSteps() {
        return steps;
    }

    public byte getStartHour() {
        return startHour;
    }

    public byte getEndHour() {
        return endHour;
    }
}

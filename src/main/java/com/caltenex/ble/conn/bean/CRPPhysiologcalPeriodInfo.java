/*
 * Holds a menstrual cycle setting as an immutable value built by one nine-argument constructor:
 * two period-length ints, the start date, a reminder hour and minute, and four on/off reminder
 * flags. The four booleans sit side by side in the argument list, so swapping two of them still
 * compiles, and callers must match them by position.
 */
package com.caltenex.ble.conn.bean;

import java.util.Date;

/**
 * 生理周期 Menstrual cycle.
 */
public class CRPPhysiologcalPeriodInfo {

    private final int physiologcalPeriod;
    private final int menstrualPeriod;
    /**
     * The Date is stored and returned by reference; since Date is mutable, calling setTime on it
     * changes this object too.
     */
    private final Date startDate;
    /**
     * This single hour and minute pair is the only reminder time held here, shared by all four
     * flags below.
     */
    private final int reminderHour;
    private final int reminderMinute;
    private final boolean menstrualReminder;
    private final boolean ovulationReminder;
    private final boolean ovulationDayReminder;
    private final boolean ovulationEndReminder;

    public CRPPhysiologcalPeriodInfo(int physiologcalPeriod, int menstrualPeriod, Date startDate, int reminderHour, int reminderMinute, boolean menstrualReminder, boolean ovulationReminder, boolean ovulationDayReminder, boolean ovulationEndReminder) {
        this.physiologcalPeriod = physiologcalPeriod;
        this.menstrualPeriod = menstrualPeriod;
        this.startDate = startDate;
        this.reminderHour = reminderHour;
        this.reminderMinute = reminderMinute;
        this.menstrualReminder = menstrualReminder;
        this.ovulationReminder = ovulationReminder;
        this.ovulationDayReminder = ovulationDayReminder;
        this.ovulationEndReminder = ovulationEndReminder;
    }

    public int getPhysiologcalPeriod() {
        return physiologcalPeriod;
    }

    public int getMenstrualPeriod() {
        return menstrualPeriod;
    }

    public Date getStartDate() {
        return startDate;
    }

    public int getReminderHour() {
        return reminderHour;
    }

    public int getReminderMinute() {
        return reminderMinute;
    }

    public boolean isMenstrualReminder() {
        return menstrualReminder;
    }

    public boolean isOvulationReminder() {
        return ovulationReminder;
    }

    public boolean isOvulationDayReminder() {
        return ovulationDayReminder;
    }

    public boolean isOvulationEndReminder() {
        return ovulationEndReminder;
    }
}

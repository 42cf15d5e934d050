/*
 * Adds a fixed on/off flag to the start and end times kept by CRPPeriodTimeInfo; the constructor
 * sets all five values once.
 */
package com.caltenex.ble.conn.bean;

/**
 * 课程表模式信息 One period of the class (do-not-disturb) mode.
 */
public class CRPClassModeInfo extends CRPPeriodTimeInfo {

    private final boolean enable;

    public CRPClassModeInfo(boolean enable, int startHour, int startMinute, int endHour, int endMinute) {
        super(startHour, startMinute, endHour, endMinute);
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }
}

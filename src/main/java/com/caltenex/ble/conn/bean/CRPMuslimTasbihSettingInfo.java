/*
 * Holds one tasbih reminder setting as an immutable value: an on/off flag, a start and an end time
 * as hour and minutes, an interval and a repeat mode, all fixed by the constructor. No check
 * requires the end to come after the start, so any pair of times is stored as given.
 */
package com.caltenex.ble.conn.bean;

/**
 * 赞珠提醒 Tasbih reminder setting.
 */
public class CRPMuslimTasbihSettingInfo {

    private final boolean enable;
    private final int startHour;
    private final int startMinutes;
    private final int endHour;
    private final int endMinutes;
    /**
     * Kept in whatever unit the caller uses; nothing here converts it or checks that it is above
     * 0.
     */
    private final int interval;
    private final int repeatMode;

    public CRPMuslimTasbihSettingInfo(boolean enable, int startHour, int startMinutes, int endHour, int endMinutes, int interval, int repeatMode) {
        this.enable = enable;
        this.startHour = startHour;
        this.startMinutes = startMinutes;
        this.endHour = endHour;
        this.endMinutes = endMinutes;
        this.interval = interval;
        this.repeatMode = repeatMode;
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

    public int getEndHour() {
        return endHour;
    }

    public int getEndMinutes() {
        return endMinutes;
    }

    public int getInterval() {
        return interval;
    }

    public int getRepeatMode() {
        return repeatMode;
    }
}

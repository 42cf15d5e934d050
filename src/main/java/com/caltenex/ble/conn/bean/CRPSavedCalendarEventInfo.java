/*
 * Holds a saved event's byte id and long time, both fixed by the constructor; the id is a byte,
 * unlike the int id of CRPCalendarEventInfo.
 */
package com.caltenex.ble.conn.bean;

/**
 * 已保存日程 A calendar event saved on the watch.
 */
public class CRPSavedCalendarEventInfo {

    private final byte id;
    private final long time;

    public CRPSavedCalendarEventInfo(byte id, long time) {
        this.id = id;
        this.time = time;
    }

    public byte getId() {
        return id;
    }

    public long getTime() {
        return time;
    }
}

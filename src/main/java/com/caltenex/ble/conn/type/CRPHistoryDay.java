/*
 * Each value is the number of days back from today: 0 today, 1 yesterday, 2 the day before.
 */
package com.caltenex.ble.conn.type;

/**
 * 历史日期 Day of the history records.
 */
public enum CRPHistoryDay {
    TODAY((byte) 0),
    YESTERDAY((byte) 1),
    THE_DAY_BEFORE_YESTERDAY((byte) 2);

    private final byte value;

    CRPHistoryDay(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}

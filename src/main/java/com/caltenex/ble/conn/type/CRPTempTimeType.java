/*
 * YESTERDAY maps to 1, as in CRPHistoryDay and not as in CRPCategoryHistoryDay.
 */
package com.caltenex.ble.conn.type;

/**
 * 温度测量时间类型 Day of the temperature timing.
 */
public enum CRPTempTimeType {
    YESTERDAY((byte) 1);

    private final byte value;

    CRPTempTimeType(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}

/*
 * Enum whose constructor ties each time style to the byte that getValue returns.
 */
package com.caltenex.ble.conn.type;

/**
 * 表盘时间样式 Time style of a watch face.
 */
public enum CRPWatchFaceTimeStyle {
    ;

    private final byte value;

    CRPWatchFaceTimeStyle(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}

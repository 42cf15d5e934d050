/*
 * Maps video display modes to bytes and back; getInstance turns a received byte into its constant.
 */
package com.caltenex.ble.conn.type;

/**
 * 视频表盘显示方式 How a video watch face plays.
 */
public enum CRPVideoWatchFaceDisplayMode {
    ;

    private final byte value;

    CRPVideoWatchFaceDisplayMode(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }

    /** The constant of the value; null for a value it doesn't know. */
    public static CRPVideoWatchFaceDisplayMode getInstance(byte value) {
        // Scans values() in order and returns the first match; an unknown byte gives null, so
        // callers must check.
        for (CRPVideoWatchFaceDisplayMode type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}

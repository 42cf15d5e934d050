/*
 * Maps the photo and video watch face kinds to bytes 1 and 2 and back.
 */
package com.caltenex.ble.conn.type;

/**
 * 表盘类型 Kind of watch face.
 */
public enum CRPWatchFaceType {
    PHOTO_WATCH_FACE((byte) 1),
    VIDEO_WATCH_FACE((byte) 2);

    private final byte value;

    CRPWatchFaceType(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }

    /** The constant of the value; null for a value it doesn't know. */
    public static CRPWatchFaceType getInstance(byte value) {
        // Returns the first constant whose value matches, e.g. 2 gives VIDEO_WATCH_FACE; 0 or any
        // other byte gives null.
        for (CRPWatchFaceType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}

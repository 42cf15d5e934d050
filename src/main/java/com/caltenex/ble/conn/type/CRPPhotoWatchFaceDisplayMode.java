/*
 * Maps display modes to bytes and back; getInstance turns a received byte into its constant.
 */
package com.caltenex.ble.conn.type;

/**
 * 相册表盘显示方式 How a photo watch face shows its photos.
 */
public enum CRPPhotoWatchFaceDisplayMode {
    ;

    private final byte value;

    CRPPhotoWatchFaceDisplayMode(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }

    /** The constant of the value; null for a value it doesn't know. */
    public static CRPPhotoWatchFaceDisplayMode getInstance(byte value) {
        // Linear scan over values(), which returns a new array each call; a byte with no constant
        // gives null, so callers must check.
        for (CRPPhotoWatchFaceDisplayMode type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}

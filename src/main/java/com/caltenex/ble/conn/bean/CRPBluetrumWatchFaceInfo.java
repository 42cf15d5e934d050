/*
 * Immutable holder of a watch face's state byte, type byte and preview bytes.
 */
package com.caltenex.ble.conn.bean;

/**
 * 表盘信息 Watch face of a Bluetrum watch: two header bytes and the preview.
 */
public class CRPBluetrumWatchFaceInfo {

    private final byte state;
    private final byte type;
    private final byte[] preview;

    /**
     * preview is stored and returned as the same array, not a copy, so a change made through
     * either side is seen by both.
     */
    public CRPBluetrumWatchFaceInfo(byte state, byte type, byte[] preview) {
        this.state = state;
        this.type = type;
        this.preview = preview;
    }

    public byte getState() {
        return state;
    }

    public byte getType() {
        return type;
    }

    public byte[] getPreview() {
        return preview;
    }
}

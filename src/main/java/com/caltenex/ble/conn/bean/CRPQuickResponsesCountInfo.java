/*
 * Holds the quick-reply switch and a byte count as a mutable bean; they stay false and 0 until
 * their setters run.
 */
package com.caltenex.ble.conn.bean;

/**
 * 快捷回复数量 Quick replies switch and count.
 */
public class CRPQuickResponsesCountInfo {

    private boolean enable;
    private byte count;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public byte getCount() {
        return count;
    }

    public void setCount(byte count) {
        this.count = count;
    }
}

/*
 * Maps each custom key function to a byte; KEY_STOPWATCH is 0.
 */
package com.caltenex.ble.conn.type;

/**
 * 自定义按键类型 Function of the custom key.
 */
public enum CRPCustomKeyType {
    KEY_STOPWATCH((byte) 0);

    private final byte value;

    CRPCustomKeyType(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}

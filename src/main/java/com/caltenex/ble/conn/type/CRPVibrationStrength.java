/*
 * Enum whose constructor ties each strength to the byte that getValue returns.
 */
package com.caltenex.ble.conn.type;

/**
 * 振动强度 Vibration strength.
 */
public enum CRPVibrationStrength {
    ;

    private final byte value;

    CRPVibrationStrength(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}

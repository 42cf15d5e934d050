/*
 * Enum whose constructor ties each prayer constant to the int that getValue returns.
 */
package com.caltenex.ble.conn.type;

/**
 * 祈祷提醒类型 Prayer of a notification switch (0..5).
 */
public enum CRPMuslimPrayerNotifcationType {
    ;

    private final int value;

    CRPMuslimPrayerNotifcationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

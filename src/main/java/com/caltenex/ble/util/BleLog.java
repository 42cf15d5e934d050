/*
 * Static wrapper over android.util.Log that writes debug and info messages under one fixed tag.
 */
package com.caltenex.ble.util;

import android.util.Log;

/**
 * Log of the BLE layer, under its own tag.
 */
public final class BleLog {

    private static final String TAG = "BleLog";

    private BleLog() {
    }

    public static void d(String msg) {
        // String.valueOf passes a null message on as the text null.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}

package com.caltenex.ble.conn.callback;

/**
 * 设备SN号
 * <p>
 * Device serial number。
 * <p>
 * 設備SN號。
 */
public interface CRPDeviceSNCallback {
    /**
     * Delivers the device serial number as one string.
     */
    void onDeviceSN(String deviceSn);
}

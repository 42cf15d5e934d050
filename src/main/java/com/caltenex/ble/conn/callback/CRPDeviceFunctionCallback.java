/*
 * Callback that receives a CRPFunctionInfo.
 */
package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPFunctionInfo;

/**
 * 设备功能回调 The functions the device supports.
 */
public interface CRPDeviceFunctionCallback {

    /**
     * Implementations must keep this exact spelling to override it.
     */
    void onFunctionChenge(CRPFunctionInfo info);
}

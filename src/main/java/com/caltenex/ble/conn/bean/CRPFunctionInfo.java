/*
 * Holds the device's function ids and a display flag; the list is kept by reference, so changes
 * the caller makes to it later show through getFunctionList.
 */
package com.caltenex.ble.conn.bean;

import java.util.List;

/**
 * 设备功能 The device's function list.
 */
public class CRPFunctionInfo {

    private final List<Integer> functionList;
    private final boolean displayFunction;

    public CRPFunctionInfo(List<Integer> functionList, boolean displayFunction) {
        this.functionList = functionList;
        this.displayFunction = displayFunction;
    }

    public List<Integer> getFunctionList() {
        return functionList;
    }

    public boolean isDisplayFunction() {
        return displayFunction;
    }
}

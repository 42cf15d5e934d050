/*
 * Immutable holder of one index plus a list of indices, both fixed by the constructor.
 */
package com.caltenex.ble.conn.bean;

import java.util.List;

/**
 * 支持的表盘 Watch faces a watch supports.
 */
public class CRPSupportWatchFaceInfo {

    private final int index;
    private final List<Integer> indexList;

    public CRPSupportWatchFaceInfo(int index, List<Integer> indexList) {
        this.index = index;
        // Only the reference is kept, so changes the caller makes to its list show through
        // getIndexList.
        this.indexList = indexList;
    }

    public int getIndex() {
        return index;
    }

    public List<Integer> getIndexList() {
        return indexList;
    }
}

/*
 * Holds which watch faces a Jieli watch supports: an array index, a total resource index and a
 * list of resource ids, all fixed by the constructor. The list is kept by reference, so later
 * changes to it show through the getter.
 */
package com.caltenex.ble.conn.bean;

import java.util.List;

/**
 * 支持的表盘 Watch faces a Jieli watch supports.
 */
public class CRPJieliSupportWatchFaceInfo {

    private final int arrayIndex;
    private final int totalResourceIndex;
    private final List<Integer> resourceList;

    public CRPJieliSupportWatchFaceInfo(int arrayIndex, int totalResourceIndex, List<Integer> resourceList) {
        this.arrayIndex = arrayIndex;
        this.totalResourceIndex = totalResourceIndex;
        this.resourceList = resourceList;
    }

    public int getArrayIndex() {
        return arrayIndex;
    }

    public int getTotalResourceIndex() {
        return totalResourceIndex;
    }

    public List<Integer> getResourceList() {
        return resourceList;
    }
}

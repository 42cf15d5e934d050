/*
 * Immutable list of watch faces: a count plus a list of WatchFaceBean entries, each an id, a name
 * and a resource index.
 */
package com.caltenex.ble.conn.bean;

import java.util.List;

/**
 * 表盘列表 Watch faces on the watch.
 */
public class CRPWatchFaceListInfo {

    /**
     * Kept apart from the list and never compared with its size, so the two can disagree.
     */
    private final int count;
    private final List<WatchFaceBean> watchFaceList;

    public CRPWatchFaceListInfo(int count, List<WatchFaceBean> watchFaceList) {
        this.count = count;
        // The list is held by reference, as the caller passed it.
        this.watchFaceList = watchFaceList;
    }

    public int getCount() {
        return count;
    }

    public List<WatchFaceBean> getWatchFaceList() {
        return watchFaceList;
    }

    /**
     * 一个表盘 One watch face.
     */
    public static class WatchFaceBean {

        /**
         * A byte, so ids run from -128 to 127.
         */
        private final byte id;
        private final String name;
        private final int resourceIndex;

        public WatchFaceBean(byte id, String name, int resourceIndex) {
            this.id = id;
            this.name = name;
            this.resourceIndex = resourceIndex;
        }

        public byte getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getResourceIndex() {
            return resourceIndex;
        }
    }
}

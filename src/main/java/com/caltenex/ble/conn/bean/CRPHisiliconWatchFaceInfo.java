/*
 * Holds the watch face state of a Hisilicon watch: state, screen type and series ints, a layout
 * count and a list of layout indexes, all fixed by the constructor.
 */
package com.caltenex.ble.conn.bean;

import java.util.List;

/**
 * 表盘信息 Watch face state of a Hisilicon watch.
 */
public class CRPHisiliconWatchFaceInfo {

    private final int state;
    private final int screenType;
    private final int series;
    /**
     * Stored apart from the list; nothing here checks that it equals the size of layoutIndexList.
     */
    private final int layoutCount;
    private final List<Integer> layoutIndexList;

    public CRPHisiliconWatchFaceInfo(int state, int screenType, int series, int layoutCount, List<Integer> layoutIndexList) {
        this.state = state;
        this.screenType = screenType;
        this.series = series;
        this.layoutCount = layoutCount;
        this.layoutIndexList = layoutIndexList;
    }

    public int getState() {
        return state;
    }

    public int getScreenType() {
        return screenType;
    }

    public int getSeries() {
        return series;
    }

    public int getLayoutCount() {
        return layoutCount;
    }

    public List<Integer> getLayoutIndexList() {
        return layoutIndexList;
    }
}

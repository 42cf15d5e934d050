/*
 * Holds one Hisilicon watch face layout as a mutable bean: the face type, an x and y position, top
 * and bottom content values around the time, and a text color, each filled in through a setter.
 * Until set, watchFaceType is null and the ints are 0.
 */
package com.caltenex.ble.conn.bean;

import com.caltenex.ble.conn.type.CRPWatchFaceType;

/**
 * 表盘布局 Watch face layout of a Hisilicon watch.
 */
public class CRPHisiliconWatchFaceLayoutInfo {

    private CRPWatchFaceType watchFaceType;
    private int x;
    private int y;
    private int timeTopContent;
    private int timeBottomContent;
    /**
     * An int color value stored as given; no format or range is checked here.
     */
    private int textColor;

    public CRPWatchFaceType getWatchFaceType() {
        return watchFaceType;
    }

    public void setWatchFaceType(CRPWatchFaceType watchFaceType) {
        this.watchFaceType = watchFaceType;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getTimeTopContent() {
        return timeTopContent;
    }

    public void setTimeTopContent(int timeTopContent) {
        this.timeTopContent = timeTopContent;
    }

    public int getTimeBottomContent() {
        return timeBottomContent;
    }

    public void setTimeBottomContent(int timeBottomContent) {
        this.timeBottomContent = timeBottomContent;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}

/*
 * Mutable bean, unlike the constructor-filled ones beside it: it starts empty and each value is
 * set on its own.
 */
package com.caltenex.ble.conn.bean;

import com.caltenex.ble.conn.type.CRPWatchFaceType;

/**
 * 表盘元素 Element sizes of a watch face.
 */
public class CRPWatchFaceElementInfo {

    /**
     * Null until setWatchFaceType is called, so readers must handle a missing type.
     */
    private CRPWatchFaceType watchFaceType;
    /**
     * The four sizes start at 0 and stay so until their setters run, so a 0 can mean not yet set.
     */
    private int timeWidth;
    private int timeHeight;
    private int dateWidth;
    private int dateHeight;

    public CRPWatchFaceType getWatchFaceType() {
        return watchFaceType;
    }

    public void setWatchFaceType(CRPWatchFaceType watchFaceType) {
        this.watchFaceType = watchFaceType;
    }

    public int getTimeWidth() {
        return timeWidth;
    }

    public void setTimeWidth(int timeWidth) {
        this.timeWidth = timeWidth;
    }

    public int getTimeHeight() {
        return timeHeight;
    }

    public void setTimeHeight(int timeHeight) {
        this.timeHeight = timeHeight;
    }

    public int getDateWidth() {
        return dateWidth;
    }

    public void setDateWidth(int dateWidth) {
        this.dateWidth = dateWidth;
    }

    public int getDateHeight() {
        return dateHeight;
    }

    public void setDateHeight(int dateHeight) {
        this.dateHeight = dateHeight;
    }
}

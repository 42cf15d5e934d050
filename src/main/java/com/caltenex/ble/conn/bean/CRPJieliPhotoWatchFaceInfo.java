/*
 * Holds the photo watch face state of a Jieli watch as a mutable bean: a photo count, pointer and
 * second-hand flags, the hand position, a list of photo strings and a watch hand id. Every field
 * is filled through its setter; until then the ints are 0, the flags false and the list null.
 */
package com.caltenex.ble.conn.bean;

import java.util.List;

/**
 * 相册表盘信息 Photo watch face of a Jieli watch.
 */
public class CRPJieliPhotoWatchFaceInfo {

    /**
     * Stored apart from photoList; setting one does not change the other, and nothing here checks
     * that they agree.
     */
    private int photoCount;
    private boolean supportPointer;
    private boolean supportSecondHand;
    private int handX;
    private int handY;
    private List<String> photoList;
    private int watchHandID;

    public int getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    public boolean isSupportPointer() {
        return supportPointer;
    }

    public void setSupportPointer(boolean supportPointer) {
        this.supportPointer = supportPointer;
    }

    public boolean isSupportSecondHand() {
        return supportSecondHand;
    }

    public void setSupportSecondHand(boolean supportSecondHand) {
        this.supportSecondHand = supportSecondHand;
    }

    public int getHandX() {
        return handX;
    }

    public void setHandX(int handX) {
        this.handX = handX;
    }

    public int getHandY() {
        return handY;
    }

    public void setHandY(int handY) {
        this.handY = handY;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public int getWatchHandID() {
        return watchHandID;
    }

    public void setWatchHandID(int watchHandID) {
        this.watchHandID = watchHandID;
    }
}

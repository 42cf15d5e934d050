/*
 * Holds the watch face configuration of a Jieli watch as a mutable bean of fourteen ints, each
 * with its own getter and setter and 0 until set. They fall into groups: an api version and a
 * support type, the maximum and current photo counts, the full face size and corner radius, the
 * thumbnail size and corner radius, and the sizes of the time area and of the other area. No
 * setter checks a value or links one field to another.
 */
package com.caltenex.ble.conn.bean;

/**
 * 表盘配置 Watch face configuration of a Jieli watch.
 */
public class CRPJieliWatchFaceConfigInfo {

    private int apiVersion;
    private int supportType;
    private int maxPhotoCount;
    /**
     * Not compared with maxPhotoCount here; a current count above the maximum is kept as given.
     */
    private int currentPhotoCount;
    private int width;
    private int height;
    /**
     * Corner radii are stored apart from width and height; no method checks that a radius fits
     * inside the size.
     */
    private int cornerRadius;
    private int thumbWidth;
    private int thumbHeight;
    private int thumbCornerRadius;
    /**
     * The time-area and other-area sizes are separate pairs; nothing here relates them to the full
     * width and height.
     */
    private int timeWidth;
    private int timeHeight;
    private int otherWidth;
    private int otherHeight;

    public int getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(int apiVersion) {
        this.apiVersion = apiVersion;
    }

    public int getSupportType() {
        return supportType;
    }

    public void setSupportType(int supportType) {
        this.supportType = supportType;
    }

    public int getMaxPhotoCount() {
        return maxPhotoCount;
    }

    public void setMaxPhotoCount(int maxPhotoCount) {
        this.maxPhotoCount = maxPhotoCount;
    }

    public int getCurrentPhotoCount() {
        return currentPhotoCount;
    }

    public void setCurrentPhotoCount(int currentPhotoCount) {
        this.currentPhotoCount = currentPhotoCount;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public int getThumbWidth() {
        return thumbWidth;
    }

    public void setThumbWidth(int thumbWidth) {
        this.thumbWidth = thumbWidth;
    }

    public int getThumbHeight() {
        return thumbHeight;
    }

    public void setThumbHeight(int thumbHeight) {
        this.thumbHeight = thumbHeight;
    }

    public int getThumbCornerRadius() {
        return thumbCornerRadius;
    }

    public void setThumbCornerRadius(int thumbCornerRadius) {
        this.thumbCornerRadius = thumbCornerRadius;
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

    public int getOtherWidth() {
        return otherWidth;
    }

    public void setOtherWidth(int otherWidth) {
        this.otherWidth = otherWidth;
    }

    public int getOtherHeight() {
        return otherHeight;
    }

    public void setOtherHeight(int otherHeight) {
        this.otherHeight = otherHeight;
    }
}

/*
 * Mutable bean of screen and thumbnail sizes, in two parallel sets of width, height and corner
 * radius, each set on its own.
 */
package com.caltenex.ble.conn.bean;

/**
 * 表盘屏幕 Screen and thumbnail sizes.
 */
public class CRPWatchFaceScreenInfo {

    /**
     * All six fields start at 0 until their setters run, so an unset size reads as 0.
     */
    private int width;
    private int height;
    private int cornerRadius;
    /**
     * The thumbnail fields are separate from the screen ones; setting the screen size does not
     * change them.
     */
    private int thumbWidth;
    private int thumbHeight;
    private int thumbCornerRadius;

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
}

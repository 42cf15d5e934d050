/*
 * Immutable layout of a watch face: time position, the content above and below the time, text
 * color and the background picture's MD5, all fixed by the constructor.
 */
package com.caltenex.ble.conn.bean;

/**
 * 表盘布局 Watch face layout; the MD5 has at most 32 characters.
 */
public class CRPWatchFaceLayoutInfo {

    private final int timePosition;
    private final int timeTopContent;
    private final int timeBottomContent;
    /**
     * The color is a single int; how its bits split into channels is not decided here.
     */
    private final int textColor;
    private final String backgroundPictureMd5;

    public CRPWatchFaceLayoutInfo(int timePosition, int timeTopContent, int timeBottomContent, int textColor, String backgroundPictureMd5) {
        this.timePosition = timePosition;
        this.timeTopContent = timeTopContent;
        this.timeBottomContent = timeBottomContent;
        this.textColor = textColor;
        // Stored as given; the length limit in the class doc is not checked.
        this.backgroundPictureMd5 = backgroundPictureMd5;
    }

    public int getTimePosition() {
        return timePosition;
    }

    public int getTimeTopContent() {
        return timeTopContent;
    }

    public int getTimeBottomContent() {
        return timeBottomContent;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getBackgroundPictureMd5() {
        return backgroundPictureMd5;
    }
}

/*
 * Describes one Jieli watch face layout. The face type and the pointer flag are final and fixed by
 * the constructor. The photo display mode, fixed photo index, video display mode, element color
 * and element array are set later through setters and stay null or 0 until then. Each ElementBean
 * is an immutable type byte with an x and y position.
 */
package com.caltenex.ble.conn.bean;

import com.caltenex.ble.conn.type.CRPPhotoWatchFaceDisplayMode;
import com.caltenex.ble.conn.type.CRPVideoWatchFaceDisplayMode;
import com.caltenex.ble.conn.type.CRPWatchFaceType;

/**
 * 表盘布局 Watch face layout of a Jieli watch.
 */
public class CRPJieliWatchFaceLayoutInfo {

    private final CRPWatchFaceType watchFaceType;
    private final boolean showPointer;

    /**
     * The photo and video display modes are kept side by side; neither setter looks at
     * watchFaceType or clears the other.
     */
    private CRPPhotoWatchFaceDisplayMode photoDisplayMode;
    /**
     * A byte index, so it holds only -128 to 127.
     */
    private byte fixedPhotoIndex;
    private CRPVideoWatchFaceDisplayMode videoDisplayMode;
    private int elementColor;
    /**
     * The array is stored and returned by reference, so writing into it after the setter runs
     * changes this layout.
     */
    private ElementBean[] elementArray;

    public CRPJieliWatchFaceLayoutInfo(CRPWatchFaceType watchFaceType, boolean showPointer) {
        this.watchFaceType = watchFaceType;
        this.showPointer = showPointer;
    }

    public CRPWatchFaceType getWatchFaceType() {
        return watchFaceType;
    }

    public boolean isShowPointer() {
        return showPointer;
    }

    public CRPPhotoWatchFaceDisplayMode getPhotoDisplayMode() {
        return photoDisplayMode;
    }

    public void setPhotoDisplayMode(CRPPhotoWatchFaceDisplayMode photoDisplayMode) {
        this.photoDisplayMode = photoDisplayMode;
    }

    public byte getFixedPhotoIndex() {
        return fixedPhotoIndex;
    }

    public void setFixedPhotoIndex(byte fixedPhotoIndex) {
        this.fixedPhotoIndex = fixedPhotoIndex;
    }

    public CRPVideoWatchFaceDisplayMode getVideoDisplayMode() {
        return videoDisplayMode;
    }

    public void setVideoDisplayMode(CRPVideoWatchFaceDisplayMode videoDisplayMode) {
        this.videoDisplayMode = videoDisplayMode;
    }

    public int getElementColor() {
        return elementColor;
    }

    public void setElementColor(int elementColor) {
        this.elementColor = elementColor;
    }

    public ElementBean[] getElementArray() {
        return elementArray;
    }

    public void setElementArray(ElementBean[] elementArray) {
        this.elementArray = elementArray;
    }

    /**
     * 表盘元素 One element and its place.
     */
    public static class ElementBean {

        private final byte type;
        private final int x;
        private final int y;

        public ElementBean(byte type, int x, int y) {
            this.type = type;
            this.x = x;
            this.y = y;
        }

        public byte getType() {
            return type;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }
    }
}

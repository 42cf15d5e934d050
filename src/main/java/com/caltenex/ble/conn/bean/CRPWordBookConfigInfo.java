/*
 * Mutable holder of two int limits, a maximum count and a maximum size. Both are set by the
 * constructor or the setters and printed together by toString.
 */
package com.caltenex.ble.conn.bean;

/**
 * 单词本配置信息 Word book configuration information。
 * <p>
 * 單字本配置資訊。
 */
public class CRPWordBookConfigInfo {
    /**
     * 最大数量 Maximum amount。/ 最大數量。
     */
    private int maxCount;

    /**
     * 最大空间 Maximum space。/ 最大空間。
     */
    private int maxSize;

    /**
     * Takes both limits as given with no range check, so zero or negative values are kept
     * unchanged.
     */
    public CRPWordBookConfigInfo(int maxCount, int maxSize) {
        this.maxCount = maxCount;
        this.maxSize = maxSize;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public String toString() {
        return "CRPWordBookConfigInfo{" +
                "maxCount=" + maxCount +
                ", maxSize=" + maxSize +
                '}';
    }
}

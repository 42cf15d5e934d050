/*
 * Mutable holder that pairs a CRPHistoryDay with the CRPStepInfo for that day. Both fields are set
 * by the constructor or the setters, and toString prints both.
 */
package com.caltenex.ble.conn.bean;

import com.caltenex.ble.conn.type.CRPHistoryDay;

/**
 * 历史步数信息 Information on historical steps.
 * <p>
 * 歷史步數資訊。
 */
public class CRPHistoryStepInfo {
    /**
     * 历史日期 Historical date。/ 歷史日期。
     */
    private CRPHistoryDay historyDay;

    /**
     * 步数信息 Step information。/ 步數信息。
     */
    private CRPStepInfo stepInfo;

    /**
     * Stores both references as given without any check, so either may be null, and toString then
     * prints "null" for it.
     */
    public CRPHistoryStepInfo(CRPHistoryDay historyDay, CRPStepInfo stepInfo) {
        this.historyDay = historyDay;
        this.stepInfo = stepInfo;
    }

    public CRPHistoryDay getHistoryDay() {
        return historyDay;
    }

    public CRPStepInfo getStepInfo() {
        return stepInfo;
    }

    public void setHistoryDay(CRPHistoryDay historyDay) {
        this.historyDay = historyDay;
    }

    public void setStepInfo(CRPStepInfo stepInfo) {
        this.stepInfo = stepInfo;
    }

    @Override
    public String toString() {
        return "CRPHistoryStepInfo{" +
                "historyDay=" + historyDay +
                ", stepInfo=" + stepInfo +
                '}';
    }
}

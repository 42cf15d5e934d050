/*
 * Immutable pair of an on/off flag and one byte for the training days.
 */
package com.caltenex.ble.conn.bean;

/**
 * 训练日 Training days of the week.
 */
public class CRPTrainingDayInfo {

    private final boolean enable;
    /**
     * All the days come in this single byte, stored as given and not decoded here.
     */
    private final byte trainingDays;

    public CRPTrainingDayInfo(boolean enable, byte trainingDays) {
        this.enable = enable;
        this.trainingDays = trainingDays;
    }

    public boolean isEnable() {
        return enable;
    }

    public byte getTrainingDays() {
        return trainingDays;
    }
}

/*
 * Holds one custom key setting: its key type, a state byte, a goal value and a goal type byte, all
 * fixed once by the constructor.
 */
package com.caltenex.ble.conn.bean;

import com.caltenex.ble.conn.type.CRPCustomKeyType;

/**
 * 自定义按键信息 Custom key setting.
 */
public class CRPCustomKeyInfo {

    private final CRPCustomKeyType keyType;
    /**
     * Byte fields take only -128 to 127, so an int passed in needs a cast that keeps just its low
     * eight bits.
     */
    private final byte state;
    private final int goalValue;
    private final byte goalType;

    public CRPCustomKeyInfo(CRPCustomKeyType keyType, byte state, int goalValue, byte goalType) {
        this.keyType = keyType;
        this.state = state;
        this.goalValue = goalValue;
        this.goalType = goalType;
    }

    public CRPCustomKeyType getKeyType() {
        return keyType;
    }

    public byte getState() {
        return state;
    }

    public int getGoalValue() {
        return goalValue;
    }

    public byte getGoalType() {
        return goalType;
    }
}

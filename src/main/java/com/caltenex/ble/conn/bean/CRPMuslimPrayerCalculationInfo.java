/*
 * Pairs a calculation method with an Asr calculation, both taken from the nested enums and fixed
 * by the constructor. Each enum constant carries an int given to its constructor, which getValue
 * returns.
 */
package com.caltenex.ble.conn.bean;

/**
 * 祈祷时间计算方式 How prayer times are calculated; the Asr type may be null.
 */
public class CRPMuslimPrayerCalculationInfo {

    private final CalculationType type;
    /**
     * Stored as given; the constructor does not replace a null with a default.
     */
    private final AsrType asrType;

    public CRPMuslimPrayerCalculationInfo(CalculationType type, AsrType asrType) {
        this.type = type;
        this.asrType = asrType;
    }

    public CalculationType getType() {
        return type;
    }

    public AsrType getAsrType() {
        return asrType;
    }

    /**
     * 计算方法 Calculation method.
     */
    public enum CalculationType {
        ;

        private final int value;

        CalculationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Asr计算方式 Asr calculation.
     */
    public enum AsrType {
        ;

        private final int value;

        AsrType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}

/*
 * Immutable record of one water intake: an id, the time as hour and minutes, an amount and where
 * it was recorded.
 */
package com.caltenex.ble.conn.bean;

/**
 * 饮水记录 One water intake.
 */
public class CRPWaterIntakeInfo {

    private final int id;
    private final int hour;
    private final int minutes;
    private final int waterIntake;
    private final WaterIntakeType type;

    public CRPWaterIntakeInfo(int id, int hour, int minutes, int waterIntake, WaterIntakeType type) {
        this.id = id;
        // Hour and minutes are separate ints with no range check.
        this.hour = hour;
        this.minutes = minutes;
        this.waterIntake = waterIntake;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public int getHour() {
        return hour;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getWaterIntake() {
        return waterIntake;
    }

    public WaterIntakeType getType() {
        return type;
    }

    /**
     * 记录来源 Where the intake was recorded.
     */
    public enum WaterIntakeType {
        /**
         * Only one source is defined, so getType returns PHONE, or null if the constructor was
         * given null.
         */
        PHONE((byte) 0);

        private final byte value;

        /**
         * Each constant keeps the byte given here for getValue to return; PHONE maps to 0.
         */
        WaterIntakeType(byte value) {
            this.value = value;
        }

        public byte getValue() {
            return value;
        }
    }
}

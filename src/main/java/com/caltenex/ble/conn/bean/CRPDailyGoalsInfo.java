/*
 * Holds the three daily goals (steps, calories and training time) as final ints set once by the
 * constructor; no range or sign is checked, so zero or negative goals pass through unchanged.
 */
package com.caltenex.ble.conn.bean;

/**
 * 每日目标 Daily goals.
 */
public class CRPDailyGoalsInfo {

    private final int steps;
    private final int calories;
    private final int trainingTime;

    public CRPDailyGoalsInfo(int steps, int calories, int trainingTime) {
        this.steps = steps;
        this.calories = calories;
        this.trainingTime = trainingTime;
    }

    public int getSteps() {
        return steps;
    }

    public int getCalories() {
        return calories;
    }

    public int getTrainingTime() {
        return trainingTime;
    }
}

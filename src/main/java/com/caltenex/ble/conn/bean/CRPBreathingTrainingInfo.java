/*
 * Describes a breathing training: its kind, a count named times, and the ordered steps, each a
 * step kind plus a length in seconds. TrainingType and StepType each carry an int that getValue
 * returns.
 */
package com.caltenex.ble.conn.bean;

import java.util.List;

/**
 * 呼吸训练信息 A breathing training.
 */
public class CRPBreathingTrainingInfo {

    private final TrainingType type;
    private final int times;
    private final List<BreathingBean> breathingList;

    /**
     * The list is kept by reference, so later changes to it show through getBreathingList.
     */
    public CRPBreathingTrainingInfo(TrainingType type, int times, List<BreathingBean> breathingList) {
        this.type = type;
        this.times = times;
        this.breathingList = breathingList;
    }

    public TrainingType getType() {
        return type;
    }

    public int getTimes() {
        return times;
    }

    public List<BreathingBean> getBreathingList() {
        return breathingList;
    }

    /**
     * 训练类型 Kind of training.
     */
    public enum TrainingType {
        ;

        /**
         * The int that getValue returns for this constant.
         */
        private final int value;

        TrainingType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 一段呼吸 One step of the training.
     */
    public static class BreathingBean {

        private final StepType type;
        private final int seconds;

        /**
         * seconds is stored as given, with no range check.
         */
        public BreathingBean(StepType type, int seconds) {
            this.type = type;
            this.seconds = seconds;
        }

        public StepType getType() {
            return type;
        }

        public int getSeconds() {
            return seconds;
        }

        /**
         * 呼吸步骤 Kind of step.
         */
        public enum StepType {
            ;

            /**
             * The int that getValue returns for this step kind.
             */
            private final int value;

            StepType(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }
    }
}

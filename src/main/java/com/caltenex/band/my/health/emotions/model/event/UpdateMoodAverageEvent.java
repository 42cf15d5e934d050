/*
 * Carries a single mutable mood average; with no no-argument constructor it must be built with a
 * value.
 */
package com.caltenex.band.my.health.emotions.model.event;

public class UpdateMoodAverageEvent {
    private float moodAverage;

    public UpdateMoodAverageEvent(float moodAverage) {
        this.moodAverage = moodAverage;
    }

    public float getMoodAverage() {
        return moodAverage;
    }

    public void setMoodAverage(float moodAverage) {
        this.moodAverage = moodAverage;
    }
}

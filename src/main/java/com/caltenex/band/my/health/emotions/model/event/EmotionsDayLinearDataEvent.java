/*
 * Bundles the mood, fatigue and stress series with the average mood for a day view. The week and
 * month classes have the same fields and methods, so code can tell these apart only by class.
 * Lists are kept by reference and may be null.
 */
package com.caltenex.band.my.health.emotions.model.event;

import java.util.List;

/**
 * 日-情绪 线性数据
 */
public class EmotionsDayLinearDataEvent {
    private List<Float> moodsList;
    private List<Float> fatigueList;
    private List<Float> stressList;
    private float averageMood;

    /**
     * Nothing checks that the three lists have equal lengths or that averageMood matches
     * moodsList.
     */
    public EmotionsDayLinearDataEvent(List<Float> moodsList, List<Float> fatigueList, List<Float> stressList, float averageMood) {
        this.moodsList = moodsList;
        this.fatigueList = fatigueList;
        this.stressList = stressList;
        this.averageMood = averageMood;
    }

    public float getAverageMood() {
        return averageMood;
    }

    public List<Float> getFatigueList() {
        return fatigueList;
    }

    public List<Float> getMoodsList() {
        return moodsList;
    }

    public List<Float> getStressList() {
        return stressList;
    }

    public void setAverageMood(float averageMood) {
        this.averageMood = averageMood;
    }

    public void setFatigueList(List<Float> fatigueList) {
        this.fatigueList = fatigueList;
    }

    public void setMoodsList(List<Float> moodsList) {
        this.moodsList = moodsList;
    }

    public void setStressList(List<Float> stressList) {
        this.stressList = stressList;
    }
}

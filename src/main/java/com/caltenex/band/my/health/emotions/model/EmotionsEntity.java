/*
 * Holds one day of emotion readings as a plain mutable bean: a start-of-day timestamp, three
 * series (mood, tiredness, stress), an average for each, a low/normal/high share triple for each,
 * and a single face-emotion value. Nothing is computed or checked here. Every value is whatever
 * the caller sets, so the averages and shares need not agree with the lists. The lists are kept by
 * reference, so changes made to a list returned by a getter show up in the entity.
 */
package com.caltenex.band.my.health.emotions.model;

import java.util.List;

public class EmotionsEntity {

    //id
    private Long id;
    //每一天的情绪数据起始时刻的毫秒数: 以天为单位的起始时间
    private long dateStartTime;
    //每个小时的情绪数据: (用户当即的情绪值)
    private List<Float> moodList;
    //每个小时的疲劳值
    private List<Float> tiredList;
    //每个小时的压力值
    private List<Float> stressList;
    //当天情绪均值
    private float moodAverage;
    //当天的疲劳均值
    private float tiredAverage;
    //当日的压力均值
    private float stressAverage;
    //情绪异常百分比
    private float moodLowPer;//低:
    /**
     * The three mood shares are independent fields, and nothing here makes them sum to any total,
     * so whoever fills them keeps them consistent.
     */
    private float moodNormalPer;//中
    private float moodHighPer;//高

    //疲劳值异常百分比
    private float tiredLowPer;//低:
    private float tiredNormalPer;//中:
    private float tiredHighPer;//高:

    //英文明显了:百分比
    private float stressLowPer;//低:
    private float stressNormalPer;//中:
    /**
     * High share of the stress triple, read and written by getStressHighPer and setStressHighPer.
     */
    private float stressHighPer;

    /**
     * Single value apart from the three series and their averages; no other field here depends on
     * it.
     */
    private float faceEmotion;

    /**
     * Arguments are positional and thirteen of them are float, so swapping two averages or shares
     * still compiles. The order is mood, tired, stress for the lists, the averages and the share
     * triples, each triple runs low, normal, high, and faceEmotion comes last.
     */
    public EmotionsEntity(Long id, long dateStartTime, List<Float> moodList, List<Float> tiredList, List<Float> stressList, float moodAverage, float tiredAverage, float stressAverage, float moodLowPer, float moodNormalPer, float moodHighPer, float tiredLowPer, float tiredNormalPer, float tiredHighPer, float stressLowPer, float stressNormalPer, float stressHighPer, float faceEmotion) {
        this.id = id;
        this.dateStartTime = dateStartTime;
        // The lists are assigned, not copied, so the caller and this entity share them.
        this.moodList = moodList;
        this.tiredList = tiredList;
        this.stressList = stressList;
        this.moodAverage = moodAverage;
        this.tiredAverage = tiredAverage;
        this.stressAverage = stressAverage;
        this.moodLowPer = moodLowPer;
        this.moodNormalPer = moodNormalPer;
        this.moodHighPer = moodHighPer;
        this.tiredLowPer = tiredLowPer;
        this.tiredNormalPer = tiredNormalPer;
        this.tiredHighPer = tiredHighPer;
        this.stressLowPer = stressLowPer;
        this.stressNormalPer = stressNormalPer;
        this.stressHighPer = stressHighPer;
        this.faceEmotion = faceEmotion;
    }

    /**
     * After this constructor, getMoodList, getTiredList and getStressList return null until the
     * matching setters run.
     */
    public EmotionsEntity() {
    }

    public long getDateStartTime() {
        return dateStartTime;
    }

    public float getFaceEmotion() {
        return faceEmotion;
    }

    public Long getId() {
        return id;
    }

    public float getMoodAverage() {
        return moodAverage;
    }

    public float getMoodHighPer() {
        return moodHighPer;
    }

    public List<Float> getMoodList() {
        return moodList;
    }

    public float getMoodLowPer() {
        return moodLowPer;
    }

    public float getMoodNormalPer() {
        return moodNormalPer;
    }

    public float getStressAverage() {
        return stressAverage;
    }

    public float getStressHighPer() {
        return stressHighPer;
    }

    public List<Float> getStressList() {
        return stressList;
    }

    public float getStressLowPer() {
        return stressLowPer;
    }

    public float getStressNormalPer() {
        return stressNormalPer;
    }

    public float getTiredAverage() {
        return tiredAverage;
    }

    public float getTiredHighPer() {
        return tiredHighPer;
    }

    public List<Float> getTiredList() {
        return tiredList;
    }

    public float getTiredLowPer() {
        return tiredLowPer;
    }

    public float getTiredNormalPer() {
        return tiredNormalPer;
    }

    public void setDateStartTime(long dateStartTime) {
        this.dateStartTime = dateStartTime;
    }

    public void setFaceEmotion(float faceEmotion) {
        this.faceEmotion = faceEmotion;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMoodAverage(float moodAverage) {
        this.moodAverage = moodAverage;
    }

    public void setMoodHighPer(float moodHighPer) {
        this.moodHighPer = moodHighPer;
    }

    /**
     * Replaces only the reference. A list returned earlier keeps its contents and is no longer
     * tied to this entity.
     */
    public void setMoodList(List<Float> moodList) {
        this.moodList = moodList;
    }

    public void setMoodLowPer(float moodLowPer) {
        this.moodLowPer = moodLowPer;
    }

    public void setMoodNormalPer(float moodNormalPer) {
        this.moodNormalPer = moodNormalPer;
    }

    public void setStressAverage(float stressAverage) {
        this.stressAverage = stressAverage;
    }

    public void setStressHighPer(float stressHighPer) {
        this.stressHighPer = stressHighPer;
    }

    public void setStressList(List<Float> stressList) {
        this.stressList = stressList;
    }

    public void setStressLowPer(float stressLowPer) {
        this.stressLowPer = stressLowPer;
    }

    public void setStressNormalPer(float stressNormalPer) {
        this.stressNormalPer = stressNormalPer;
    }

    public void setTiredAverage(float tiredAverage) {
        this.tiredAverage = tiredAverage;
    }

    public void setTiredHighPer(float tiredHighPer) {
        this.tiredHighPer = tiredHighPer;
    }

    public void setTiredList(List<Float> tiredList) {
        this.tiredList = tiredList;
    }

    public void setTiredLowPer(float tiredLowPer) {
        this.tiredLowPer = tiredLowPer;
    }

    /**
     * Like every setter here it assigns without validation, so negative or NaN values are kept as
     * given.
     */
    public void setTiredNormalPer(float tiredNormalPer) {
        this.tiredNormalPer = tiredNormalPer;
    }
}

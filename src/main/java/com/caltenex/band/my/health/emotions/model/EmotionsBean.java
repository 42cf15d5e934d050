/*
 * Holder for an emotion summary. It carries an array of emotion strings, integer face, stress and
 * tiredness values, a time type string and a login token. Every getter and setter is private, so
 * no other class can call them directly.
 */
package com.caltenex.band.my.health.emotions.model;

public class EmotionsBean {

    private String[] emotions;
    private int face_emotion;
    private String login_token;
    private int stress_avg;
    private String time_type;
    private int tired_avg;

    private String[] getEmotions() {
        return emotions;
    }

    /**
     * The array is stored as given, not copied, so later changes the caller makes to it show
     * through here.
     */
    private void setEmotions(String[] emotions) {
        this.emotions = emotions;
    }

    private int getFace_emotion() {
        return face_emotion;
    }

    private void setFace_emotion(int face_emotion) {
        this.face_emotion = face_emotion;
    }

    private String getLogin_token() {
        return login_token;
    }

    private void setLogin_token(String login_token) {
        this.login_token = login_token;
    }

    private int getStress_avg() {
        return stress_avg;
    }

    private void setStress_avg(int stress_avg) {
        this.stress_avg = stress_avg;
    }

    private String getTime_type() {
        return time_type;
    }

    private void setTime_type(String time_type) {
        this.time_type = time_type;
    }

    private int getTired_avg() {
        return tired_avg;
    }

    private void setTired_avg(int tired_avg) {
        this.tired_avg = tired_avg;
    }

}

/*
 * Carries an emotion result as a bean of snake_case fields. It holds averages and a
 * high/low/normal share object for emotion, stress and tiredness, an array of per-time readings, a
 * face-emotion value, and two strings, login_token and time_type. It holds the same kinds of
 * values as EmotionsEntity, but groups each share triple into a nested BodyStatePercent and keeps
 * readings as one array of BodyStateDetail records instead of three float lists. Nothing is
 * computed, and unset objects and the array stay null.
 */
package com.caltenex.band.my.health.emotions.model;

public class EmotionsReply {
    private float emotion_avg;
    /**
     * EmotionsReply.BodyStatePercent and plain BodyStatePercent name the same nested type, so all
     * three share fields are of one class.
     */
    private EmotionsReply.BodyStatePercent emotion_stat;
    /**
     * Each element bundles the emotion, stress and tired values for one tm, unlike the entity's
     * three parallel lists. The array is stored and returned without copying.
     */
    private EmotionsReply.BodyStateDetail[] emotions;
    private float face_emotion;
    private String login_token;
    private float stress_avg;
    private EmotionsReply.BodyStatePercent stress_stat;
    private String time_type;
    private float tired_avg;
    private BodyStatePercent tired_stat;

    public float getEmotion_avg() {
        return emotion_avg;
    }

    public BodyStatePercent getEmotion_stat() {
        return emotion_stat;
    }

    public BodyStateDetail[] getEmotions() {
        return emotions;
    }

    public float getFace_emotion() {
        return face_emotion;
    }

    public String getLogin_token() {
        return login_token;
    }

    public float getStress_avg() {
        return stress_avg;
    }

    public BodyStatePercent getStress_stat() {
        return stress_stat;
    }

    public String getTime_type() {
        return time_type;
    }

    public float getTired_avg() {
        return tired_avg;
    }

    public BodyStatePercent getTired_stat() {
        return tired_stat;
    }

    public void setEmotion_avg(float emotion_avg) {
        this.emotion_avg = emotion_avg;
    }

    public void setEmotion_stat(BodyStatePercent emotion_stat) {
        this.emotion_stat = emotion_stat;
    }


    public void setEmotions(BodyStateDetail[] emotions) {
        this.emotions = emotions;
    }

    public void setFace_emotion(float face_emotion) {
        this.face_emotion = face_emotion;
    }

    public void setLogin_token(String login_token) {
        this.login_token = login_token;
    }

    public void setStress_avg(float stress_avg) {
        this.stress_avg = stress_avg;
    }

    public void setStress_stat(BodyStatePercent stress_stat) {
        this.stress_stat = stress_stat;
    }

    public void setTime_type(String time_type) {
        this.time_type = time_type;
    }

    public void setTired_avg(float tired_avg) {
        this.tired_avg = tired_avg;
    }

    public void setTired_stat(BodyStatePercent tired_stat) {
        this.tired_stat = tired_stat;
    }

    /**
     * Static nested, so it can be created without a reply instance. It holds one metric's three
     * shares and enforces no total.
     */
    public static class BodyStatePercent {
        private float high_per;
        private float low_per;
        private float normal_per;

        public float getHigh_per() {
            return high_per;
        }

        public float getLow_per() {
            return low_per;
        }

        public float getNormal_per() {
            return normal_per;
        }

        public void setHigh_per(float high_per) {
            this.high_per = high_per;
        }

        public void setLow_per(float low_per) {
            this.low_per = low_per;
        }

        public void setNormal_per(float normal_per) {
            this.normal_per = normal_per;
        }
    }

    public static class BodyStateDetail {
        private float emotion;
        private float stress;
        private float tired;
        /**
         * Plain int time field on each reading; nothing here orders or checks it.
         */
        private int tm;

        public float getEmotion() {
            return emotion;
        }

        public float getStress() {
            return stress;
        }

        public float getTired() {
            return tired;
        }

        public int getTm() {
            return tm;
        }

        public void setEmotion(float emotion) {
            this.emotion = emotion;
        }

        public void setStress(float stress) {
            this.stress = stress;
        }

        public void setTired(float tired) {
            this.tired = tired;
        }

        public void setTm(int tm) {
            this.tm = tm;
        }
    }
}

/*
 * Models a reply with a result code, a message and an array of word records, each naming a device
 * serial, a timestamp, a word id and an int state, all held in plain mutable fields.
 */
package com.caltenex.band.my.home.word.model.reply;

public class WordListReply {

    private int code;
    private String msg;
    /**
     * Null until set, so check before iterating.
     */
    private WordListBean[] data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public WordListBean[] getData() {
        return data;
    }

    public void setData(WordListBean[] data) {
        this.data = data;
    }

    public static class WordListBean {

        private String device_sn;
        private String timestamp;
        /**
         * word_id and timestamp are kept as Strings, unlike the int wordId in WordEntity, so any
         * numeric use needs parsing that can fail on non-numeric text.
         */
        private String word_id;
        private int state;

        public String getDevice_sn() {
            return device_sn;
        }

        public void setDevice_sn(String device_sn) {
            this.device_sn = device_sn;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getWord_id() {
            return word_id;
        }

        public void setWord_id(String word_id) {
            this.word_id = word_id;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}

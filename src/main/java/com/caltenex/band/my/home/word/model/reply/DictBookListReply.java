/*
 * Models a reply carrying a result code, a message and an array of book records, each with id,
 * name, icon, type and edition codes, word count, created and updated times and a url list. Field
 * and accessor names keep underscores, as in getType_code. Both classes are plain mutable holders
 * with no checks.
 */
package com.caltenex.band.my.home.word.model.reply;

import java.util.List;

public class DictBookListReply {

    private int code;
    private String msg;
    /**
     * data is an array, null when never set, so callers must check it before reading its length.
     */
    private BookBean[] data;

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

    public BookBean[] getData() {
        return data;
    }

    public void setData(BookBean[] data) {
        this.data = data;
    }

    /**
     * Static nested class, so instances can be created without an outer reply object.
     */
    public static class BookBean {

        private int id;
        private String name;
        private String icon;
        private String type_code;
        private String edition_code;
        /**
         * word_count is a primitive int, 0 when unset, so a zero here can't be told apart from an
         * unset count.
         */
        private int word_count;
        private long created_at;
        private long updated_at;
        /**
         * The url list is returned by reference from getUrls and can be null.
         */
        private List<String> urls;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getType_code() {
            return type_code;
        }

        public void setType_code(String type_code) {
            this.type_code = type_code;
        }

        public String getEdition_code() {
            return edition_code;
        }

        public void setEdition_code(String edition_code) {
            this.edition_code = edition_code;
        }

        public int getWord_count() {
            return word_count;
        }

        public void setWord_count(int word_count) {
            this.word_count = word_count;
        }

        public long getCreated_at() {
            return created_at;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public long getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(long updated_at) {
            this.updated_at = updated_at;
        }

        public List<String> getUrls() {
            return urls;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }
    }
}

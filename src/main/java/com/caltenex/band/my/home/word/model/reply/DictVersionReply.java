/*
 * The outer reply has only getters. DictVersionBean has setters, so its code, name and selection
 * can be changed after it is read.
 */
package com.caltenex.band.my.home.word.model.reply;

import java.util.List;

/**
 * Reply carrying a code and the editions of one dictionary type.
 */
public class DictVersionReply {

    private int code;
    /**
     * The editions in the order they were received; nothing here sorts or filters them.
     */
    private List<DictVersionBean> data;

    public int getCode() {
        return code;
    }

    public List<DictVersionBean> getData() {
        return data;
    }

    /**
     * One edition: its code, its name and whether it is the chosen one. It is stored as JSON in
     * DICT_TYPE_VERSION_ENTITY, so the field names are kept.
     */
    public static class DictVersionBean {

        private String code;
        private String name;
        /**
         * The accessors are named getIsSelected and setSelected, not isSelected; both read and
         * write this one field.
         */
        private boolean isSelected;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean getIsSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            this.isSelected = selected;
        }
    }
}

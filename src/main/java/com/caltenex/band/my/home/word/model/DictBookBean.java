/*
 * Holds one word book's metadata as plain fields with getters and setters. DictBookBeanConverter
 * uses Gson to turn lists of these into JSON and back for storage.
 */
package com.caltenex.band.my.home.word.model;

/**
 * Gson reads and writes these private fields by name. Renaming or retyping one changes its JSON
 * key and stops older stored strings from filling it.
 */
public class DictBookBean {

    /**
     * dictIcon : string
     * dictName : string
     * dictUrl : string
     * grade : string
     * id : 0
     * officialStatus : 0
     * parcelNum : 0
     * parcelUrl : string
     * volume : string
     * wordNum : 0
     */

    private String dictIcon;
    private String dictName;
    private String dictUrl;
    private String grade;
    /**
     * Int fields missing from the JSON stay 0 and String fields stay null. A zero id or word count
     * can therefore mean the value was absent.
     */
    private int id;
    private int officialStatus;
    private int parcelNum;
    private String parcelUrl;
    private String volume;
    private int wordNum;

    public String getDictIcon() {
        return dictIcon;
    }

    public String getDictName() {
        return dictName;
    }

    public String getDictUrl() {
        return dictUrl;
    }

    public String getGrade() {
        return grade;
    }

    public int getId() {
        return id;
    }

    public int getOfficialStatus() {
        return officialStatus;
    }

    public int getParcelNum() {
        return parcelNum;
    }

    public String getParcelUrl() {
        return parcelUrl;
    }

    public String getVolume() {
        return volume;
    }

    public int getWordNum() {
        return wordNum;
    }

    public void setDictIcon(String dictIcon) {
        this.dictIcon = dictIcon;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public void setDictUrl(String dictUrl) {
        this.dictUrl = dictUrl;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOfficialStatus(int officialStatus) {
        this.officialStatus = officialStatus;
    }

    public void setParcelNum(int parcelNum) {
        this.parcelNum = parcelNum;
    }

    public void setParcelUrl(String parcelUrl) {
        this.parcelUrl = parcelUrl;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setWordNum(int wordNum) {
        this.wordNum = wordNum;
    }
}

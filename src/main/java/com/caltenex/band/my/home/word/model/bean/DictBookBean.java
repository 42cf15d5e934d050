/*
 * Plain data holder for one word book, with a getter and a setter for each of its ten fields and
 * no other logic; the keys in the sample below are exactly the field names.
 */
package com.caltenex.band.my.home.word.model.bean;

/**
 * 词书
 */
public class DictBookBean {

    /**
     * id : 0
     * wordNum : 0
     * grade : string
     * officialStatus : 0
     * parcelNum : 0
     * parcelUrl : string
     * volume : string
     * dictIcon : string
     * dictUrl : string
     * dictName : string
     */

    private int id;
    /**
     * The int fields read as 0 until set, while the String fields read as null, so a caller
     * testing whether a value is present must check each kind differently.
     */
    private int wordNum;
    private String grade;
    private int officialStatus;
    private int parcelNum;
    private String parcelUrl;
    private String volume;
    private String dictIcon;
    private String dictUrl;
    private String dictName;

    /**
     * Every getter and setter only reads or writes its field; none checks or converts the value,
     * so a null name or URL passes through unchanged to whatever displays or loads it.
     */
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

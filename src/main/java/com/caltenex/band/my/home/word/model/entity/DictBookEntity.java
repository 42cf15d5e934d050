/*
 * Holds one word book's catalogue data together with its local learning and sync state: identity
 * and codes, display name, icon and url list, word counts, last learn time, download flags and
 * progress, sync flags and the selected flag. It has no behaviour beyond a full constructor, a
 * no-arg constructor and plain accessors, so every rule about these values (progress range, which
 * book is selected, when counters reset) must be kept by the code that sets them.
 */
package com.caltenex.band.my.home.word.model.entity;

import java.util.List;

/**
 * Entity类，字典书籍实体类
 */
public class DictBookEntity {
    /**
     * 该数据库 id
     */
    private Long id;

    /**
     * 语言种类编码
     */
    private String typeCode;
    /**
     * 地区编号
     */
    private String editionCode;
    /**
     * 书籍id
     */
    private int bookId;
    /**
     * 词典名称
     */
    private String dictName;
    /**
     * 词典图标
     */
    private String dictIcon;
    /**
     * 词典的url
     */
    private List<String> DictUrls;
    /**
     * 单词总量(在给界面上看用)
     */
    private int wordNum;
    /**
     * 已学单词量
     */
    private int learnedWordNum;
    /**
     * 今日已学单词
     */
    private int todayLearnedWord;
    /**
     * 上次学习时间
     */
    private long lastLearnTime;
    /**
     * 有无下载
     */
    private boolean downloaded;
    /**
     * 下载进度
     */
    private int downloadProgress;
    /**
     * 是否正在下载
     */
    private boolean isDownloading;
    /**
     * 是否数据同步到服务器中
     */
    private boolean isSyncToServer;
    /**
     * 是否数据同步到手表上
     */
    private boolean isSyncToWatch;
    /**
     * 是否当前学习的书
     */
    private boolean isSelected;
    /**
     * 下载完成的时间（毫秒），不存入数据库
     */
    private long serverDownloadTime;

    /**
     * Assigns every field except serverDownloadTime, which therefore stays 0 until
     * setServerDownloadTime is called; the url list is stored as the same reference the caller
     * passed, so later changes to that list show through getDictUrls.
     */
    public DictBookEntity(Long id, String typeCode, String editionCode,
            int bookId, String dictName, String dictIcon, List<String> DictUrls,
            int wordNum, int learnedWordNum, int todayLearnedWord,
            long lastLearnTime, boolean downloaded, int downloadProgress,
            boolean isDownloading, boolean isSyncToServer, boolean isSyncToWatch,
            boolean isSelected) {
        this.id = id;
        this.typeCode = typeCode;
        this.editionCode = editionCode;
        this.bookId = bookId;
        this.dictName = dictName;
        this.dictIcon = dictIcon;
        this.DictUrls = DictUrls;
        this.wordNum = wordNum;
        this.learnedWordNum = learnedWordNum;
        this.todayLearnedWord = todayLearnedWord;
        this.lastLearnTime = lastLearnTime;
        this.downloaded = downloaded;
        this.downloadProgress = downloadProgress;
        this.isDownloading = isDownloading;
        this.isSyncToServer = isSyncToServer;
        this.isSyncToWatch = isSyncToWatch;
        this.isSelected = isSelected;
    }

    /**
     * Leaves id and all reference fields null, every int and long 0 and every boolean false, so a
     * new instance reads as not downloaded, not selected and not synced.
     */
    public DictBookEntity() {
    }

    /**
     * bookId is a primitive int separate from the Long id, so it is 0 rather than null when unset.
     */
    public int getBookId() {
        return this.bookId;
    }

    public String getDictIcon() {
        return this.dictIcon;
    }

    public String getDictName() {
        return this.dictName;
    }

    /**
     * Returns the stored list itself, possibly null, so a caller that adds or removes urls changes
     * this entity's state.
     */
    public List<String> getDictUrls() {
        return this.DictUrls;
    }

    /**
     * No range check is made here or in setDownloadProgress; any int stored is returned unchanged.
     */
    public int getDownloadProgress() {
        return this.downloadProgress;
    }

    public boolean getDownloaded() {
        return this.downloaded;
    }

    public String getEditionCode() {
        return this.editionCode;
    }

    public Long getId() {
        return this.id;
    }

    public boolean getIsDownloading() {
        return this.isDownloading;
    }

    public boolean getIsSelected() {
        return this.isSelected;
    }

    public boolean getIsSyncToServer() {
        return this.isSyncToServer;
    }

    public boolean getIsSyncToWatch() {
        return this.isSyncToWatch;
    }

    public long getLastLearnTime() {
        return this.lastLearnTime;
    }

    /**
     * learnedWordNum and todayLearnedWord are independent counters; nothing here keeps them within
     * wordNum or resets todayLearnedWord.
     */
    public int getLearnedWordNum() {
        return this.learnedWordNum;
    }

    public int getTodayLearnedWord() {
        return this.todayLearnedWord;
    }

    public String getTypeCode() {
        return this.typeCode;
    }

    public int getWordNum() {
        return this.wordNum;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setDictIcon(String dictIcon) {
        this.dictIcon = dictIcon;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public void setDictUrls(List<String> DictUrls) {
        this.DictUrls = DictUrls;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public void setEditionCode(String editionCode) {
        this.editionCode = editionCode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDownloading(boolean isDownloading) {
        this.isDownloading = isDownloading;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setIsSyncToServer(boolean isSyncToServer) {
        this.isSyncToServer = isSyncToServer;
    }

    public void setIsSyncToWatch(boolean isSyncToWatch) {
        this.isSyncToWatch = isSyncToWatch;
    }

    public void setLastLearnTime(long lastLearnTime) {
        this.lastLearnTime = lastLearnTime;
    }

    public void setLearnedWordNum(int learnedWordNum) {
        this.learnedWordNum = learnedWordNum;
    }

    public void setTodayLearnedWord(int todayLearnedWord) {
        this.todayLearnedWord = todayLearnedWord;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setWordNum(int wordNum) {
        this.wordNum = wordNum;
    }

    /**
     * The only way to set serverDownloadTime after construction, since the full constructor leaves
     * it at 0.
     */
    public void setServerDownloadTime(long serverDownloadTime) {
        this.serverDownloadTime = serverDownloadTime;
    }
}

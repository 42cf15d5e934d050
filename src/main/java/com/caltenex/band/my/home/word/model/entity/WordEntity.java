/*
 * Holds one word of a book: ids, headword, meanings, US and UK phonetic symbols and pronunciation
 * urls, inflected forms, synonyms and antonyms, example sentences with translations, and per-word
 * study state. It is a plain mutable container; lists are kept as the references given and nothing
 * links the fields to each other, so callers must keep related values consistent.
 */
package com.caltenex.band.my.home.word.model.entity;

import java.util.List;

/**
 * 词典单个单词实体类
 */
public class WordEntity {
    /**
     * 该数据库 id
     */
    private Long id;

    /**
     * Primitive int, so 0 when unset; no check here ties it to an existing book.
     */
    private int bookId;

    /**
     * Primitive int id of the word, distinct from the nullable Long id.
     */
    private int wordId;
    /**
     * 单词名称
     */
    private String wordName;
    /**
     * 单词解释集
     */
    private List<String> wordParaphraseList;
    /**
     * 美式音标
     */
    private String usaSymbol;
    /**
     * 英式音标
     */
    private String ukSymbol;
    /**
     * 美式发音URL
     */
    private String usaPronunciationUrl;
    /**
     * 英式发音URL
     */
    private String ukPronunciationUrl;
    /**
     * 单词时态变化集
     */
    private List<String> varyList;
    /**
     * 近义词，多个用逗号分开
     */
    private String synonyms;
    /**
     * 反义词，多个用逗号分开
     */
    private String antonym;
    /**
     * 单词例句的英文
     */
    private List<String> englishExamples;
    /**
     * 单词例句的中文翻译
     */
    private List<String> examplesChineseExplain;

    /**
     * 学习次数
     */
    private int studyTimes;

    /**
     * 是否由手表学习。
     */
    private boolean studiedByWatch;

    /**
     * Takes every field in declaration order and assigns them as given, without copying lists or
     * checking for null.
     */
    public WordEntity(Long id, int bookId, int wordId, String wordName,
            List<String> wordParaphraseList, String usaSymbol, String ukSymbol,
            String usaPronunciationUrl, String ukPronunciationUrl,
            List<String> varyList, String synonyms, String antonym,
            List<String> englishExamples, List<String> examplesChineseExplain,
            int studyTimes, boolean studiedByWatch) {
        this.id = id;
        this.bookId = bookId;
        this.wordId = wordId;
        this.wordName = wordName;
        this.wordParaphraseList = wordParaphraseList;
        this.usaSymbol = usaSymbol;
        this.ukSymbol = ukSymbol;
        this.usaPronunciationUrl = usaPronunciationUrl;
        this.ukPronunciationUrl = ukPronunciationUrl;
        this.varyList = varyList;
        this.synonyms = synonyms;
        this.antonym = antonym;
        this.englishExamples = englishExamples;
        this.examplesChineseExplain = examplesChineseExplain;
        this.studyTimes = studyTimes;
        this.studiedByWatch = studiedByWatch;
    }

    /**
     * Leaves id, strings and lists null, bookId, wordId and studyTimes 0 and studiedByWatch false.
     */
    public WordEntity() {
    }

    public String getAntonym() {
        return this.antonym;
    }

    public int getBookId() {
        return this.bookId;
    }

    /**
     * englishExamples and examplesChineseExplain are separate lists; nothing here keeps their
     * lengths equal, so code pairing example i with translation i must check both sizes, for
     * example 3 sentences with 2 translations leaves index 2 without a translation.
     */
    public List<String> getEnglishExamples() {
        return this.englishExamples;
    }

    public List<String> getExamplesChineseExplain() {
        return this.examplesChineseExplain;
    }

    public Long getId() {
        return this.id;
    }

    public boolean getStudiedByWatch() {
        return this.studiedByWatch;
    }

    public int getStudyTimes() {
        return this.studyTimes;
    }

    /**
     * Returns the raw string; splitting it into separate words is left to the caller, which must
     * allow for null.
     */
    public String getSynonyms() {
        return this.synonyms;
    }

    public String getUkPronunciationUrl() {
        return this.ukPronunciationUrl;
    }

    public String getUkSymbol() {
        return this.ukSymbol;
    }

    public String getUsaPronunciationUrl() {
        return this.usaPronunciationUrl;
    }

    public String getUsaSymbol() {
        return this.usaSymbol;
    }

    /**
     * Returns the stored list reference, possibly null.
     */
    public List<String> getVaryList() {
        return this.varyList;
    }

    public int getWordId() {
        return this.wordId;
    }

    public String getWordName() {
        return this.wordName;
    }

    public List<String> getWordParaphraseList() {
        return this.wordParaphraseList;
    }

    public void setAntonym(String antonym) {
        this.antonym = antonym;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setEnglishExamples(List<String> englishExamples) {
        this.englishExamples = englishExamples;
    }

    public void setExamplesChineseExplain(List<String> examplesChineseExplain) {
        this.examplesChineseExplain = examplesChineseExplain;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Independent of studyTimes; setting this flag does not change the count.
     */
    public void setStudiedByWatch(boolean studiedByWatch) {
        this.studiedByWatch = studiedByWatch;
    }

    /**
     * Overwrites the count rather than adding to it, so incrementing is the caller's job, for
     * example read 2 and store 3.
     */
    public void setStudyTimes(int studyTimes) {
        this.studyTimes = studyTimes;
    }

    public void setSynonyms(String synonyms) {
        this.synonyms = synonyms;
    }

    public void setUkPronunciationUrl(String ukPronunciationUrl) {
        this.ukPronunciationUrl = ukPronunciationUrl;
    }

    public void setUkSymbol(String ukSymbol) {
        this.ukSymbol = ukSymbol;
    }

    public void setUsaPronunciationUrl(String usaPronunciationUrl) {
        this.usaPronunciationUrl = usaPronunciationUrl;
    }

    public void setUsaSymbol(String usaSymbol) {
        this.usaSymbol = usaSymbol;
    }

    public void setVaryList(List<String> varyList) {
        this.varyList = varyList;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }

    public void setWordName(String wordName) {
        this.wordName = wordName;
    }

    public void setWordParaphraseList(List<String> wordParaphraseList) {
        this.wordParaphraseList = wordParaphraseList;
    }
}

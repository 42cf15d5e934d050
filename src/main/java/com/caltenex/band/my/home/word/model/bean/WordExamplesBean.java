/*
 * Holds one example sentence and its Chinese explanation; WordExamplesAdapter shows the two in
 * separate views, and WordExamplesBeanConverter stores lists of them as JSON text.
 */
package com.caltenex.band.my.home.word.model.bean;

/**
 *       单词例句内容
 */
public class WordExamplesBean {

    /**
     * chineseExplain : string
     * englishSentence : string
     */

    private String chineseExplain;
    private String englishSentence;

    public String getChineseExplain() {
        return chineseExplain;
    }


    public String getEnglishSentence() {
        return englishSentence;
    }

    public void setChineseExplain(String chineseExplain) {
        this.chineseExplain = chineseExplain;
    }

    public void setEnglishSentence(String englishSentence) {
        this.englishSentence = englishSentence;
    }
}

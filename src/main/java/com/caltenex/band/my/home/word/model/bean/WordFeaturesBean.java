/*
 * Pairs a feature string with a word string; the paraphrase and vary adapters bind it, and
 * WordFeatureBeanConverter stores lists of it.
 */
package com.caltenex.band.my.home.word.model.bean;

/**
 *      单词内容特征
 */
public class WordFeaturesBean {

    private String wordFeature;
    private String wordString;

    public String getWordFeature() {
        return wordFeature;
    }

    public String getWordString() {
        return wordString;
    }

    public void setWordFeature(String wordFeature) {
        this.wordFeature = wordFeature;
    }

    public void setWordString(String wordString) {
        this.wordString = wordString;
    }
}

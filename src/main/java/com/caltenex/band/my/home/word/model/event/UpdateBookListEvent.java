package com.caltenex.band.my.home.word.model.event;

/**
 * 我的单词本刷新事件
 */
public class UpdateBookListEvent {

}

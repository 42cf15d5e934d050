package com.caltenex.band.my.home.word.model.event;

/**
 * 我的词书列表页面刷新事件
 */
public class RefreshMyBookListEvent {
}

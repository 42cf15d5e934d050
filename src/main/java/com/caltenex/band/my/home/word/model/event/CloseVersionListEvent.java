package com.caltenex.band.my.home.word.model.event;

/**
 * 版本列表页面关闭事件
 */
public class CloseVersionListEvent {
}

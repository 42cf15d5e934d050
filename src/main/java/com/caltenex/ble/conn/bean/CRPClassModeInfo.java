package com.caltenex.ble.conn.bean;

/**
 * 课程表模式信息 One period of the class (do-not-disturb) mode.
 */
public class CRPClassModeInfo {
}

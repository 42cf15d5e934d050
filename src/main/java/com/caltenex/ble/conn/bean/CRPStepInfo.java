package com.caltenex.ble.conn.bean;

/**
 * 步数信息 Step information of one day.
 */
public class CRPStepInfo {
}

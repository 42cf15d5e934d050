/*
 * Holds the SOS message strings in a list kept by reference, so later changes to it show through
 * getMsgList.
 */
package com.caltenex.ble.conn.bean;

import java.util.List;

/**
 * SOS信息 SOS messages.
 */
public class CRPSosInfo {

    private final List<String> msgList;

    public CRPSosInfo(List<String> msgList) {
        this.msgList = msgList;
    }

    public List<String> getMsgList() {
        return msgList;
    }
}

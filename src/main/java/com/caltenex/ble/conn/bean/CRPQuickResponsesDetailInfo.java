/*
 * Holds one quick reply as a mutable bean of a byte id and a message string, which stay 0 and null
 * until set.
 */
package com.caltenex.ble.conn.bean;

/**
 * 快捷回复 A quick reply.
 */
public class CRPQuickResponsesDetailInfo {

    private byte id;
    private String message;

    public byte getId() {
        return id;
    }

    public void setId(byte id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

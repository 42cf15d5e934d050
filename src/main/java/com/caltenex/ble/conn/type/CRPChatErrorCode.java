/*
 * Enum whose constructor ties each constant to the byte that getValue returns.
 */
package com.caltenex.ble.conn.type;

/**
 * 聊天错误码 Error code of a chat reply.
 */
public enum CRPChatErrorCode {
    ;

    private final byte value;

    CRPChatErrorCode(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}

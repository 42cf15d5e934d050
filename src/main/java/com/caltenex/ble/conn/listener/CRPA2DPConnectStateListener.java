/*
 * Declares no listener methods; it only nests an enum whose constructor gives each constant an int
 * that getValue returns.
 */
package com.caltenex.ble.conn.listener;

/**
 * A2DP连接状态监听 A2DP connection state listener.
 */
public interface CRPA2DPConnectStateListener {

    /**
     * A2DP连接状态 A2DP connection state.
     */
    public enum A2DPConnectState {
        ;

        private final int value;

        A2DPConnectState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}

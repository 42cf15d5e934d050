/*
 * Lists the watch faces a Sifli watch holds: a serial int and a list of WatchFace entries, each an
 * id with an InstalledState. InstalledState constants carry a byte, and getInstance maps a raw
 * byte back to its constant.
 */
package com.caltenex.ble.conn.bean;

import java.util.List;

/**
 * 支持的表盘 Watch faces a Sifli watch holds.
 */
public class CRPSifliSupportWatchFaceInfo {

    private final int serial;
    private final List<WatchFace> watchFaceList;

    public CRPSifliSupportWatchFaceInfo(int serial, List<WatchFace> watchFaceList) {
        this.serial = serial;
        this.watchFaceList = watchFaceList;
    }

    public int getSerial() {
        return serial;
    }

    public List<WatchFace> getWatchFaceList() {
        return watchFaceList;
    }

    /**
     * 一个表盘 One watch face.
     */
    public static class WatchFace {

        /**
         * May be null when it came from getInstance with a byte that no constant matches.
         */
        private final InstalledState installedState;
        private final int id;

        public WatchFace(InstalledState installedState, int id) {
            this.installedState = installedState;
            this.id = id;
        }

        public InstalledState getInstalledState() {
            return installedState;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * 安装状态 Installed state.
     */
    public enum InstalledState {
        ;

        private final byte value;

        InstalledState(byte value) {
            this.value = value;
        }

        public byte getValue() {
            return value;
        }

        /** The constant of the value; null for a value it doesn't know. */
        public static InstalledState getInstance(byte value) {
            // Scans values() in declaration order and returns the first match, so the lookup cost
            // grows with the number of constants.
            for (InstalledState type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}

/*
 * Builds the temp-time frames. Four of them use key 0x3B: the status query sends value 3, and the
 * mode setter sends 4 then the mode. The value setter, the query and the enable setter use 0x3F,
 * 0x8E and 0x7E.
 */
package ble.command;

import com.caltenex.ble.conn.type.CRPTempTimeType;

import util.DeviceInfo;

public class TempTimeCommand {
    public static byte[] setTempTimeAuto(boolean enabled) {
        return PacketBuilder.buildPacket(0x3B, new byte[]{});
    }
    public static byte[] queryTempTime() {
        return PacketBuilder.buildPacket(0x8E, new byte[]{0x03});
    }
    public static byte[] queryTempTimeStatus() {
        return PacketBuilder.buildPacket(0x3B, new byte[]{0x03});
    }
    public static byte[] setTempTimeValue(int value) {
        return PacketBuilder.buildPacket(0x3F, new byte[]{(byte) value});
    }
    public static byte[] setTempTimeSync(boolean highPrecision) {
        return PacketBuilder.buildPacket(0x3B, new byte[]{});
    }
    public static byte[] setTempTimeMode(byte mode) {
        return PacketBuilder.buildPacket(0x3B, new byte[]{0x04, mode});
    }
    public static byte[] setTempTimeType(CRPTempTimeType timeType) {
        // YESTERDAY becomes mode 2 when DeviceInfo.getVersion() is 12 or more, and mode 1 below
        // that. Other types become 0, so version 11 with YESTERDAY sends 4, 1.
        return setTempTimeMode(timeType == CRPTempTimeType.YESTERDAY ?
                (DeviceInfo.getVersion() >= 12 ? (byte) 0x02 : (byte) 0x01) : (byte) 0x00);
    }
    public static byte[] setTempTimeEnabled(boolean enabled) {
        return PacketBuilder.buildPacket(0x7E, new byte[]{});
    }
}

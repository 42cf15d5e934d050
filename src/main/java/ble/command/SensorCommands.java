/*
 * Builds sensor packets. Most use command 0xB2 with a leading sub-command byte: querySensorBase
 * 00, encodeSensorMode 02, querySensorData 06, encodeSensorInterval 09, encodeSensorSchedule 04
 * and encodeSensorThreshold 07. The last three share one layout of sub-command, type byte and
 * two-byte value. querySensorStatus instead uses command 0x57 with null parameters.
 */
package ble.command;

import util.ByteUtils;

/**
 * 传感器相关指令
 */
public class SensorCommands {

    public static byte[] querySensorBase() {
        return PacketBuilder.buildPacket((byte) 0xB2, new byte[]{0x00});  //read sensor params
    }

    public static byte[] encodeSensorMode(int mode) {
        byte[] params = new byte[2];
        params[0] = (byte) 0x02; //mode_value
        // The mode is cut to its low byte, so 258 is sent as 2.
        params[1] = (byte) mode;
        return PacketBuilder.buildPacket((byte) 0xB2, params);
    }

    public static byte[] encodeSensorInterval(int type, int time) {
        byte[] params = new byte[4];
        params[0] = (byte) 0x09;
        params[1] = (byte) type;
        // Bytes 2 and 3 take the intToTwoBytes result in the order it returns them. Schedule and
        // threshold follow the same layout.
        byte[] timeBytes = ByteUtils.intToTwoBytes(time);
        params[2] = timeBytes[0];
        params[3] = timeBytes[1];
        return PacketBuilder.buildPacket((byte) 0xB2, params);
    }

    public static byte[] querySensorStatus() {
        return PacketBuilder.buildPacket(0x57, null);
    }

    public static byte[] encodeSensorSchedule(int type, int time) {
        byte[] params = new byte[4];
        params[0] = (byte) 0x04;
        params[1] = (byte) type;
        byte[] timeBytes = ByteUtils.intToTwoBytes(time);
        params[2] = timeBytes[0];
        params[3] = timeBytes[1];
        return PacketBuilder.buildPacket((byte) 0xB2, params);
    }


    public static byte[] querySensorData() {
        return PacketBuilder.buildPacket((byte) 0xb2, new byte[]{(byte) 0x06});
    }

    public static byte[] encodeSensorThreshold(int type, int threshold) {
        byte[] params = new byte[4];
        params[0] = (byte) 0x07;

        params[1] = (byte) type;
        byte[] thresholdBytes = ByteUtils.intToTwoBytes(threshold);
        params[2] = thresholdBytes[0];
        params[3] = thresholdBytes[1];
        return PacketBuilder.buildPacket((byte) 0xB2, params);
    }
}

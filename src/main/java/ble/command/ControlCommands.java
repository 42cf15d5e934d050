/*
 * Builds control packets that all use command 0xB7. Most go through encodeControlCmd as
 * sub-command 0x0A plus a status byte (sync 03, start 07, reset 0F, base 0A, pause 0B, resume 0C,
 * stop 11). Time and interval instead send sub-command 09 or 08 followed by a two-byte value.
 */
package ble.command;

import util.ByteUtils;

/**
 * 控制指令
 */
public class ControlCommands {

    public static byte[] queryControl() {
        return PacketBuilder.buildPacket((byte) 0xb7, new byte[]{0x07});
    }

    public static byte[] encodeControlSync() {
        return encodeControlCmd((byte) 0x03);
    }

    /**
     * The result is always two bytes: 0x0A, then the caller's status.
     */
    private static byte[] encodeControlCmd(byte status) {
        byte[] params = new byte[2];
        params[0] = 0x0a;
        params[1] = status;
        return PacketBuilder.buildPacket((byte) 0xb7, params);
    }


    public static byte[] encodeControlStart() {
        return encodeControlCmd((byte) 0x07);
    }


    public static byte[] encodeControlReset() {
        return encodeControlCmd((byte) 0x0f);
    }

    public static byte[] encodeControlTime(int time) {
        // Three bytes: sub-command 0x09 followed by room for exactly the two bytes intToTwoBytes
        // returns.
        byte[] params = new byte[3];
        params[0] = 0x09;
        byte[] timeBytes = ByteUtils.intToTwoBytes(time);
        System.arraycopy(timeBytes, 0, params, 1, timeBytes.length);
        return PacketBuilder.buildPacket((byte) 0xb7, params);
    }

    public static byte[] encodeControlBase() {
        return encodeControlCmd((byte) 0x0a);
    }

    public static byte[] encodeControlPause() {
        return encodeControlCmd((byte) 0x0b);
    }

    public static byte[] encodeControlResume() {
        return encodeControlCmd((byte) 0x0c);
    }

    public static byte[] encodeControlStop() {
        return encodeControlCmd((byte) 0x11);
    }

    public static byte[] encodeControlInterval(int interval) {
        // Uses the same layout as encodeControlTime, with sub-command 0x08.
        byte[] params = new byte[3];
        params[0] = 0x08;
        byte[] intervalBytes = ByteUtils.intToTwoBytes(interval);
        System.arraycopy(intervalBytes, 0, params, 1, intervalBytes.length);
        return PacketBuilder.buildPacket((byte) 0xb7, params);
    }
}

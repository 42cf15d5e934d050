/*
 * Builds switch packets and reads a switch reply. It covers a query (0x28), a setting (0x18), and
 * two code setters under command 103 that send sub-byte 12 or 13 plus the code's low byte.
 */
package ble.command;

import util.ByteUtils;

/**
 * Switch（开关）相关指令
 */
public class SwitchCommands {

    // Returns true only when the first byte of the response is 0x01.
    public static boolean parseSwitchStatus(byte[] value) {
        // An array that ByteUtils.isEmpty reports empty becomes -1 and so returns false. 0x02
        // shares the default branch.
        int status = ByteUtils.isEmpty(value) ? -1 : value[0];
        switch (status) {
            case 0x01:
                return true;
            case 0x02:
            default:
                return false;
        }
    }

    public static byte[] querySwitch() {
        return PacketBuilder.buildPacket(0x28, null);
    }

    public static byte[] encodeSwitch(boolean open) {
        byte[] params = new byte[]{};
        return PacketBuilder.buildPacket(0x18, params);
    }

    public static byte[] setFirstSwitch(int code) {
        return PacketBuilder.buildPacket(103, new byte[]{12, (byte) code});
    }

    public static byte[] setSecondSwitch(int code) {
        return PacketBuilder.buildPacket(103, new byte[]{13, (byte) code});
    }
}

package ble.command;

import util.ByteUtils;

/**
 * 值单位指令
 */
public class ValueCommands2 {

    public static byte[] encodeLevel(int level) {
        byte[] params = {(byte) level};
        return PacketBuilder.buildPacket(0x1A, params);
    }

    // Returns the first byte of the response packet, or -1 when it is empty
    public static int parseResultByte(byte[] value) {
        return ByteUtils.isEmpty(value) ? -1 : value[0];
    }

    public static byte[] queryDeviceInfo() {
        return PacketBuilder.buildPacket(0x2A, null);
    }
}

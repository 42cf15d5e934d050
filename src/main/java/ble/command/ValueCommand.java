/*
 * Reads a reply's first byte as a signed code, so both an empty reply and a 0xFF byte give -1. The
 * query and setter use keys 0x24 and 0x14.
 */
package ble.command;

import util.ByteUtils;

public class ValueCommand {
    public static int parseResultCode(byte[] data) {
        return ByteUtils.isEmpty(data) ? -1 : data[0];
    }
    public static byte[] queryResultCode() {
        return PacketBuilder.buildPacket(0x24, null);
    }
    public static byte[] setResultCode(int timeout) {
        return PacketBuilder.buildPacket(0x14, new byte[]{(byte) timeout});
    }
}

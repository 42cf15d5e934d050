/*
 * Builds two status-flag request frames through PacketBuilder and treats a reply as success only
 * when it is non-empty and its first byte is 1.
 */
package ble.command;

import util.ByteUtils;

public class BooleanResponseCommand {
    public static boolean isSuccessResponse(byte[] response) {
        return !ByteUtils.isEmpty(response) && response[0] == 1;
    }
    public static byte[] queryStatusFlag() {
        return PacketBuilder.buildPacket(0x2C, null);
    }
    public static byte[] setStatusFlag(boolean enabled) {
        return PacketBuilder.buildPacket(0x1C, new byte[]{});
    }
}

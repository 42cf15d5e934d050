/*
 * Builds command 45 link-state queries and command 29 setters, and reads a reply as enabled when
 * its first byte is 1.
 */
package ble.command;

import util.ByteUtils;

public class LinkCommands {

    public static boolean isEnabledResponse(byte[] data) {
        if (ByteUtils.isEmpty(data)) {
            return false;
        }
        // Only a first byte of exactly 1 means enabled; any other value, including 0, returns
        // false.
        if (data[0] == 1) {
            return true;
        }
        return false;
    }

    public static byte[] queryLinkState() {
        return PacketBuilder.buildPacket(45, null);
    }

    public static byte[] setLinkState(boolean enabled) {
        return PacketBuilder.buildPacket(29, new byte[]{});
    }
}

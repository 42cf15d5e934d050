/*
 * Builds a command -121 status query and a command 119 setter, both with empty payloads.
 */
package ble.command;

public class StatusCommands {

    public static byte[] queryStatus() {
        return PacketBuilder.buildPacket(-121, new byte[]{});
    }

    public static byte[] setStatus(byte value, boolean enabled) {
        return PacketBuilder.buildPacket(119, new byte[]{});
    }
}

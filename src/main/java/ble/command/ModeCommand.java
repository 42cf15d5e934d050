/*
 * Builds the mode query (key 0xAC) and mode setter (key 0x9C) frames, neither carrying value
 * bytes.
 */
package ble.command;

public class ModeCommand {
    public static byte[] queryMode() {
        return PacketBuilder.buildPacket(0xAC, null);
    }
    public static byte[] setMode(boolean enabled) {
        return PacketBuilder.buildPacket(0x9C, new byte[]{});
    }
}

/*
 * Builds the protocol query (command 0x88 with null parameters) and a setting packet (command 0x78
 * with empty parameters).
 */
package ble.command;

/**
 * 协议相关指令
 */
public class ProtocolCommands {

    public static byte[] queryProtocol() {
        return PacketBuilder.buildPacket((byte) 0x88, null);
    }

    public static byte[] encodeProtocol(boolean open) {
        return PacketBuilder.buildPacket(0x78, new byte[]{});
    }
}

/*
 * Builds the feature-list query: command 0xB9 with empty parameters.
 */
package ble.command;

/**
 * 功能指令
 */
public class FeatureCommands {

    public static byte[] queryFeatureList() {
        return PacketBuilder.buildPacket((byte) 0xB9, new byte[]{});
    }
}

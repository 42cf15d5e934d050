/*
 * Builds command 127 packets: a query with a null payload, and a setter that carries the given
 * value truncated to one byte.
 */
package ble.command;

public class AutoSyncCommands {

    public static byte[] queryAutoSync() {
        return PacketBuilder.buildPacket(127, null);
    }

    public static byte[] setAutoSync(int value) {
        return PacketBuilder.buildPacket(127, new byte[]{(byte) value});
    }
}

/*
 * Builds the result query (0x2E) and mode (0x1E) frames. A null or empty reply reads as -1, as
 * does a first byte of 0xFF.
 */
package ble.command;

public class ResultCommand {
    public static byte firstByteOrDefault(byte[] data) {
        return data != null && data.length > 0 ? data[0] : -1;
    }
    public static byte[] queryResult() {
        return PacketBuilder.buildPacket(0x2E, null);
    }
    public static byte[] setResultMode(int mode) {
        return PacketBuilder.buildPacket(0x1E, new byte[]{(byte) mode});
    }
}

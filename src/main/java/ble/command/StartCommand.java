/*
 * Builds the start-measure frame: key 0xBA with one value byte, 1.
 */
package ble.command;

public class StartCommand {
    public static byte[] startMeasure() {
        byte[] payload = new byte[]{01};
        return PacketBuilder.buildPacket(0xBA, payload);
    }
}

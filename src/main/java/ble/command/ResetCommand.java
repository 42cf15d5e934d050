/*
 * Builds the reset frame: key 0xF1 with one zero value byte.
 */
package ble.command;

public class ResetCommand {
    public static byte[] resetDevice() {
        return PacketBuilder.buildPacket(0xF1, new byte[]{0});
    }
}

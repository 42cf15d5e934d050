/*
 * Wraps one status byte in a command 84 packet.
 */
package ble.command;

public class StatusValueCommands {

    public static byte[] setStatusValue(byte value) {
        return PacketBuilder.buildPacket(84, new byte[]{value});
    }
}

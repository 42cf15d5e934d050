/*
 * Builds the power query frame: key 0x52, no value, five bytes in all.
 */
package ble.command;

public class PowerCommand {
    public static byte[] queryPower() {
        return PacketBuilder.buildPacket(0x52, null);
    }
}

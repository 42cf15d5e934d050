/*
 * Builds the cancel frame: key 0xF8 with no value, so just the five header bytes.
 */
package ble.command;

public class CancelCommand {

    public static  byte[] cancelOperation() {
        return PacketBuilder.buildPacket(0xF8, null);
    }
}

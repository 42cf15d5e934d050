/*
 * Both frames use key 0xBB: the query has no value, and the setter sends 0x0A, 0x01, then 1 or 0.
 */
package ble.command;

public class ToggleCommand {
    public static byte[] queryToggle() {
        return PacketBuilder.buildPacket(0xBB, new byte[]{});
    }
    public static byte[] setToggle(Boolean isEnabled) {
        byte[] payload = new byte[]{0x0A, 0x01, (byte) (isEnabled ? 0x01 : 0x00)};
        return PacketBuilder.buildPacket(0xBB, payload);
    }
}

/*
 * Builds reminder frames. Setters use key 0x95 with a leading sub-command byte (1 type, 2
 * interval, 4 switch), and the status query uses 0xA5 with value 1.
 */
package ble.command;

import util.ByteUtils;

public class RemindCommand {
    public static byte[] setRemindIntervalAndValue(int interval, int value) {
        byte[] shortBytes = ByteUtils.intToTwoBytes(value);
        // The value's two bytes go in reverse of intToTwoBytes' order: index 1, then index 0.
        return PacketBuilder.buildPacket(0x95, new byte[]{0x02, (byte) interval, shortBytes[1], shortBytes[0]});
    }
    public static byte[] setRemindSwitch(boolean isOpen) {
        return PacketBuilder.buildPacket(0x95, new byte[]{0x04, (byte) (isOpen ? 0x00 : 0xFF)});
    }
    public static byte[] queryRemindStatus() {
        return PacketBuilder.buildPacket(0xA5, new byte[]{0x01});
    }
    public static byte[] setRemindType(int type) {
        return PacketBuilder.buildPacket(0x95, new byte[]{0x01, (byte) type});
    }
    public static byte[] setRemindInterval(int minutes) {
        return PacketBuilder.buildPacket(0x95, new byte[]{0x02, (byte) minutes});
    }
}

/*
 * Builds wrist frames on keys also used elsewhere. Key 0x8E carries 2 in the mode query, 1 in
 * SleepCommand and 3 in TempTimeCommand. Key 0xAB carries 2 here but 1 in sleep tracking.
 */
package ble.command;

public class WristSettingCommand {
    public static byte[] queryWristSetting() {
        return PacketBuilder.buildPacket(0x8E, null);
    }
    public static byte[] setWristLevel(int level) {
        // Zero and negative levels become 0; higher ones keep only their low byte, so 256 also
        // sends 0.
        byte num = level <= 0 ? (byte) 0 : (byte) level;
        return PacketBuilder.buildPacket(0x7E, new byte[]{num});
    }
    public static byte[] setWristEnabled(boolean enabled) {
        // The sense is inverted: disabled sends 0xFF, and enabled sends 0.
        byte num = !enabled ? (byte) 0xFF : 0;
        return PacketBuilder.buildPacket(0x6B, new byte[]{num});
    }
    public static byte[] queryWristStatus() {
        return PacketBuilder.buildPacket(0xAB, new byte[]{0x02});
    }
    public static byte[] setWristDelay(int delayMode) {
        return PacketBuilder.buildPacket(0x3C, new byte[]{(byte) delayMode});
    }
    public static byte[] setWristMode(boolean enabled) {
        return PacketBuilder.buildPacket(0x7E, new byte[]{});
    }
    public static byte[] queryWristMode() {
        return PacketBuilder.buildPacket(0x8E, new byte[]{0x02});
    }
    public static byte[] setWristThreshold(int threshold) {
        return PacketBuilder.buildPacket(0x3E, new byte[]{(byte) threshold});
    }
}

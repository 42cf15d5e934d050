/*
 * Static builders for single-purpose device commands, each pairing a fixed command code with a
 * null, empty or short byte payload. Queries pass null or a fixed byte. The byte setters place
 * their argument in the payload unchanged; setDeviceLevel first clamps its int argument.
 */
package ble.command;

public class DeviceSettingCommands {

    public static byte[] getDeviceState() {
        return PacketBuilder.buildPacket(-85, new byte[]{0});
    }

    public static byte[] setDeviceMode(byte value) {
        return PacketBuilder.buildPacket(104, new byte[]{value});
    }

    public static byte[] setDeviceParams(byte first, byte second) {
        // The payload begins with sub-type 2, followed by the two argument bytes in the order
        // given.
        return PacketBuilder.buildPacket(-74, new byte[]{2, first, second});
    }

    public static byte[] setDeviceLevel(int level) {
        byte value = (byte) level;
        // Levels at or below zero become 0. Any other level is cast to a byte, so 300 wraps to 44.
        if (level <= 0) {
            value = 0;
        }
        return PacketBuilder.buildPacket(31, new byte[]{value});
    }

    public static byte[] setDeviceEnabled(boolean enabled) {
        return PacketBuilder.buildPacket(104, new byte[]{});
    }

    public static byte[] queryDeviceSetting() {
        return PacketBuilder.buildPacket(55, null);
    }

    public static byte[] setDeviceOption(byte value) {
        return PacketBuilder.buildPacket(52, new byte[]{value});
    }

    public static byte[] setDeviceFlag(boolean enabled) {
        return PacketBuilder.buildPacket(109, new byte[]{});
    }

    public static byte[] queryDeviceOption() {
        return PacketBuilder.buildPacket(47, null);
    }

    public static byte[] setDeviceIndex(byte value) {
        return PacketBuilder.buildPacket(54, new byte[]{value});
    }

    public static byte[] setDeviceLevelByte(byte value) {
        return PacketBuilder.buildPacket(53, new byte[]{value});
    }
}

/*
 * All four queries build the same five-byte frame, key 0xB9 with an empty value, which
 * PacketBuilder treats like no value.
 */
package ble.command;

public class RequestCommand {
    public static byte[] queryDeviceInfo() {
        return PacketBuilder.buildPacket(0xB9, new byte[]{});
    }
    public static byte[] queryBatteryInfo() {
        return PacketBuilder.buildPacket(0xB9, new byte[]{});
    }
    public static byte[] queryVersionInfo() {
        return PacketBuilder.buildPacket(0xB9, new byte[]{});
    }
    public static byte[] queryStorageInfo() {
        return PacketBuilder.buildPacket(0xB9, new byte[]{});
    }
}

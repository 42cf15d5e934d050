/*
 * Builds the device-config query: command 0x53 with the single parameter 0x0C.
 */
package ble.command;

/**
 * 配置相关指令
 */
public class ConfigCommands {

    public static byte[] queryDeviceConfig() {
        return PacketBuilder.buildPacket(0x53, new byte[]{0x0C});
    }

}

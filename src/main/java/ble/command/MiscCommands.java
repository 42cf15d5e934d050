/*
 * Builds a reminder query (0x66, no parameters) and a toggle under 0x53 with 0x0E.
 */
package ble.command;

/**
 * 其他配置
 */
public class MiscCommands {


    public static byte[] queryReminder() {
        return PacketBuilder.buildPacket(0x66, null);
    }

    public static byte[] encodeReminderToggle() {
        return PacketBuilder.buildPacket(0x53, new byte[]{0x0E});
    }
}

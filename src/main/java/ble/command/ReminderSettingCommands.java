/*
 * Builds command -71 reminder packets. The level setter and the level query use sub-command 17,
 * with subtype 3 to set and 1 to query. The enable setter sends 1, 0 and a flag byte.
 */
package ble.command;

public class ReminderSettingCommands {

    public static byte[] queryReminder() {
        return PacketBuilder.buildPacket(-71, new byte[]{});
    }

    public static byte[] setReminderLevel(byte level) {
        return PacketBuilder.buildPacket(-71, new byte[]{17, 3, level});
    }

    public static byte[] setReminderEnabled(boolean enabled) {
        // Disabled sends 0xFF, which is -1 as a signed byte, and enabled sends 0.
        return PacketBuilder.buildPacket(-71, new byte[]{1, 0, (byte) (!enabled ? 0xFF : 0x00)});
    }

    public static byte[] queryReminderLevel() {
        return PacketBuilder.buildPacket(-71, new byte[]{17, 1, 0});
    }

    public static byte[] setReminderVisible(boolean visible) {
        return PacketBuilder.buildPacket(-71, new byte[]{});
    }

    public static byte[] resetReminder() {
        return PacketBuilder.buildPacket(-71, new byte[]{});
    }
}

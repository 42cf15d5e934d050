/*
 * Builds switch frames, most under 0x5A. buildEnableCmd and buildDisableFlagCmd go through the
 * private buildToggleCmd, which sends one byte, 1 or 0. Status and stop use 0xB7, and setToggle
 * uses type 98 with 0x01 for enabled or 0xFF for disabled.
 */
package ble.command;

/**
 * 开关类指令构建器。
 *
 * <p>每个方法只负责"构造 payload → PacketBuilder.buildPacket()"，不含任何 BLE 发送逻辑。</p>
 */
public class ToggleCommands {

    /** 构建禁用指令（payload: []）。 */
    public static byte[] buildDisableCmd() {
        return PacketBuilder.buildPacket((byte) 0x5A, new byte[]{});
    }

    /**
     * 构建启用 / 禁用开关指令。
     *
     * @param isEnable 启用为 true，禁用为 false
     */
    private static byte[] buildToggleCmd(boolean isEnable) {
        // true maps to 1 and false maps to 0. This single-byte form differs from the empty-payload
        // 0x5A builders.
        byte[] data = new byte[]{(byte) (isEnable ? 1 : 0)};
        return PacketBuilder.buildPacket((byte) 0x5A, data);
    }

    /** 构建开关查询指令。 */
    public static byte[] buildStatusCmd() {
        return PacketBuilder.buildPacket((byte) 0xB7, new byte[]{});
    }

    /** 构建开关确认指令。 */
    public static byte[] buildAckCmd() {
        return PacketBuilder.buildPacket((byte) 0x5A, new byte[]{});
    }

    /** 构建启用操作指令。 */
    public static byte[] buildEnableCmd() {
        return buildToggleCmd(true);
    }

    /** 构建禁用操作指令。 */
    public static byte[] buildDisableFlagCmd() {
        return buildToggleCmd(false);
    }

    /** 构建读取开关状态指令。 */
    public static byte[] buildReadCmd() {
        return PacketBuilder.buildPacket((byte) 0x5A, new byte[]{});
    }

    /** 构建切换开关指令。 */
    public static byte[] buildSwitchCmd() {
        return PacketBuilder.buildPacket((byte) 0x5A, new byte[]{});
    }

    /** 构建停止操作指令。 */
    public static byte[] buildStopCmd() {
        return PacketBuilder.buildPacket((byte) 0xB7, new byte[]{});
    }

    public static byte[] setToggle(boolean enabled) {
        // Enabled writes 0x01, and disabled writes 0xFF, which is -1 as a byte.
        return PacketBuilder.buildPacket(98, new byte[]{(byte) (!enabled ? 0xFF : 0x01)});
    }
}

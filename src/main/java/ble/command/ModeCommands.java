/*
 * Builds mode frames: reset under 0x2B with no payload, a one-byte value under 0x1B, and mode on
 * and off under 0x6F carrying a type byte.
 */
package ble.command;

/**
 * 模式 / UI 指令帧构建器。
 *
 * <p>每个方法只负责"构造 payload → PacketBuilder.buildPacket()"，不含任何 BLE 发送逻辑。</p>
 */
public class ModeCommands {

    /**
     * 构建重置值指令。
     */
    public static byte[] buildResetCmd() {
        return PacketBuilder.buildPacket((byte) 0x2B, null);
    }

    /**
     * 构建模式值指令。
     *
     * @param value 模式值
     */
    public static byte[] buildValueCmd(int value) {
        // Only the low 8 bits of value are kept, so for example 300 becomes 44.
        return PacketBuilder.buildPacket((byte) 0x1B, new byte[]{(byte) value});
    }

    // 模式相关指令

    public static byte[] encodeModeOn(int type) {
        byte[] params = {(byte) type};
        // Uses the buildPacket overload that takes an int type. For the same type, this produces
        // the same bytes as encodeModeOff.
        return PacketBuilder.buildPacket(0x6F, params);
    }

    public static byte[] encodeModeOff(int type) {
        byte[] params = {(byte) type};
        return PacketBuilder.buildPacket(0x6F, params);
    }
}

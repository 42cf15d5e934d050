package ble.command;

/**
 * 睡眠指令帧构建器。
 *
 * <p>每个方法只负责"确定 msgType → PacketBuilder.buildPacket()"，不含任何 BLE 发送逻辑。</p>
 */
public class SleepCommands {

    /**
     * 构建查询睡眠时间参数指令。
     */
    public static byte[] buildSleepQueryCmd() {
        return PacketBuilder.buildPacket((byte) 0x8D, null);
    }

    /**
     * 构建设置睡眠时间参数指令。
     *
     * @param value 睡眠值
     */
    public static byte[] buildSleepSetCmd(byte value) {
        return PacketBuilder.buildPacket((byte) 0x7D, new byte[]{value});
    }
}

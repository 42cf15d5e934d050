package ble.command;

/**
 * 心率指令帧构建器。
 *
 * <p>每个方法只负责"构造 payload → PacketBuilder.buildPacket()"，不含任何 BLE 发送逻辑。</p>
 */
public class HeartRateCommands {

    /** 构建查询心率开关指令（payload: []）。 */
    public static byte[] buildHeartRateQueryCmd() {
        return PacketBuilder.buildPacket((byte) 0xBB, new byte[]{});
    }

    /**
     * 构建设置心率开关指令。
     *
     * @param enable 开关值
     */
    public static byte[] buildHeartRateSetCmd(byte enable) {
        return PacketBuilder.buildPacket((byte) 0xBB, new byte[]{0x16, 0x01, enable});
    }
}

package ble.command;

/**
 * 通知类指令构建器。
 *
 * <p>每个方法只负责"构造 payload → PacketBuilder.buildPacket()"，不含任何 BLE 发送逻辑。</p>
 */
public class NotifyCommands {

    /**
     * 构建通知控制指令。
     *
     * @param value 通知值
     */
    public static byte[] buildNotifyCmd(byte value) {
        return PacketBuilder.buildPacket((byte) 0x7C, new byte[]{value});
    }

    /**
     * 构建取消通知指令。
     */
    public static byte[] buildCancelNotifyCmd() {
        return PacketBuilder.buildPacket((byte) 0x8C, null);
    }
}

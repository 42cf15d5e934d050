package ble.command;

import com.caltenex.ble.conn.listener.CRPA2DPConnectStateListener;

/**
 * A2DP 指令帧构建器。
 *
 * <p>每个方法只负责"构造 payload → PacketBuilder.buildPacket()"，不含任何 BLE 发送逻辑。</p>
 */
public class A2dpCommands {

    /**
     * 构建查询 A2DP 指令。
     */
    public static byte[] buildA2dpQueryCmd() {
        return PacketBuilder.buildPacket((byte) 0xF4, null);
    }

    /**
     * 构建设置 A2DP 连接状态指令。
     *
     * @param state 连接状态
     */
    public static byte[] buildA2dpStateCmd(CRPA2DPConnectStateListener.A2DPConnectState state) {
        return PacketBuilder.buildPacket((byte) 0xF5, new byte[]{(byte) state.getValue()});
    }
}

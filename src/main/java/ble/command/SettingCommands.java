package ble.command;

import util.ByteUtils;

/**
 * 设置类指令构建器。
 *
 * <p>每个方法只负责"构造 payload → PacketBuilder.buildPacket()"，不含任何 BLE 发送逻辑。</p>
 */
public class SettingCommands {

    /** 构建设置查询指令（payload: []，参数未使用）。 */
    public static byte[] buildSettingQueryCmd(boolean isEnable) {
        return PacketBuilder.buildPacket((byte) 0x87, new byte[]{});
    }

    /**
     * 构建设置指令。
     * payload: 4 + value(?字节) + enableFlag(1字节)
     *
     * @param enable  是否使能该设置
     * @param value  设置值（byte[]）
     */
    public static byte[] buildSettingCmd(boolean enable, byte[] value) {
        int valueLength = value.length;
        byte[] data = new byte[valueLength + 2];
        data[0] = 4;
        System.arraycopy(value, 0, data, 1, value.length);
        // 将 enable 放在 value 后面（flip bit：enable=true → 0；enable=false → 1）
        data[data.length - 1] = (byte) (enable ? 0 : 1);
        return PacketBuilder.buildPacket((byte) 0x77, data);
    }

    /** 构建写入数据指令（payload: 4 + value）。 */
    public static byte[] buildSettingDataCmd(byte[] value) {
        byte[] data = new byte[value.length + 1];
        data[0] = 4;
        System.arraycopy(value, 0, data, 1, value.length);
        return PacketBuilder.buildPacket((byte) 0x77, data);
    }

    /**
     * 构建设置开关指令，将地址和 time 写入 payload。
     *
     * @param macBytes 设备 MAC 地址字节
     * @param enable    是否使能
     * @param time      开始时间
     * @return 指令字节
     */
    public static byte[] buildSettingTimeCmd(byte[] macBytes, boolean enable, int time) {
        byte[] data = new byte[12];
        data[0] = 4;
        // MAC 最多取 6 字节
        int macLen = macBytes.length < 6 ? macBytes.length : 6;
        System.arraycopy(macBytes, 0, data, 1, macLen);
        data[7] = (byte) (enable ? 1 : 0);
        byte[] timeBytes = ByteUtils.intToFourBytes(time);
        System.arraycopy(timeBytes, 0, data, 8, timeBytes.length);
        return PacketBuilder.buildPacket((byte) 0x77, data);
    }
}

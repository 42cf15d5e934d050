package ble.command;

import util.ByteUtils;

/**
 * 值/阈值类指令构建器。
 *
 * <p>每个方法只负责"构造 payload → PacketBuilder.buildPacket()"，不含 BLE 发送逻辑。</p>
 */
public class ValueCommands {

    /**
     * 构建值查询指令。
     */
    public static byte[] buildQueryCmd() {
        return PacketBuilder.buildPacket((byte) 0x26, null);
    }

    /**
     * 构建值设置指令，将 int 转换为字节数组后放入 payload。
     *
     * @param value 要设置的值
     */
    public static byte[] buildSetValueCmd(int value) {
        byte[] data = ByteUtils.intToFourBytes(value);
        return PacketBuilder.buildPacket((byte) 0x16, data);
    }

    /**
     * 将字节数组转换为 int 值。
     *
     * @param bytes 要转换的字节数组
     * @return 转换后的 int 值，空 / 过短返回 0
     */
    public static int bytesToInt(byte[] bytes) {
        if (ByteUtils.isEmpty(bytes)) {
            return 0;
        }

        if (bytes.length < 2) {
            return 0;
        }

        if (bytes.length == 2) {
            // bytes: [low, high]
            return (bytes[0] & 0xFF) | ((bytes[1] << 8) & 0xFF00);
        }

        if (bytes.length == 4) {
            if (bytes[2] == 0 || bytes[3] == 0) {
                // bytes: [low, high, highest, ...]
                return (bytes[0] & 0xFF) | ((bytes[1] << 8) & 0xFF00) | ((bytes[2] << 24) >>> 8);
            }
        }

        // bytes: [?, highest, high, low]
        return (bytes[3] & 0xFF) | ((bytes[2] << 8) & 0xFF00) | ((bytes[1] << 24) >>> 8);
    }

    // 值单位指令

    public static byte[] encodeLevel(int level) {
        byte[] params = {(byte) level};
        return PacketBuilder.buildPacket(0x1A, params);
    }

    // Returns the first byte of the response packet, or -1 when it is empty
    public static int parseResultByte(byte[] value) {
        return ByteUtils.isEmpty(value) ? -1 : value[0];
    }

    public static byte[] queryDeviceInfo() {
        return PacketBuilder.buildPacket(0x2A, null);
    }

    public static byte[] setValue(byte value) {
        return PacketBuilder.buildPacket(123, new byte[]{value});
    }
}

/*
 * Builds sport frames under 0xBE, and the first payload byte selects the operation: 5 mode, 6
 * start, 2 set, 1 update, 3 heart-rate list, 4 goal. Most payloads then carry the sport type as
 * four bytes from ByteUtils.intToFourBytes, followed by two-byte fields from intToTwoBytes. Byte
 * order is whatever those helpers use.
 */
package ble.command;

import util.ByteUtils;

import java.util.List;

/**
 * 运动指令帧构建器。
 *
 * <p>每个方法只负责"构造 payload → PacketBuilder.buildPacket()"，不含任何 BLE 发送逻辑。</p>
 */
public class SportCommands {

    /**
     * 构建运动模式指令（payload: [5]）。
     */
    public static byte[] buildSportModeCmd() {
        return PacketBuilder.buildPacket((byte) 0xBE, new byte[]{5});
    }

    /**
     * 构建启动运动指令。
     *
     * @param sportType 运动类型
     */
    public static byte[] buildSportStartCmd(int sportType) {
        // The payload is 1 op byte plus 4 type bytes.
        byte[] data = new byte[5];
        data[0] = 6;
        byte[] typeBytes = ByteUtils.intToFourBytes(sportType);
        System.arraycopy(typeBytes, 0, data, 1, typeBytes.length);
        return PacketBuilder.buildPacket((byte) 0xBE, data);
    }

    /**
     * 构建设置运动模式指令。
     *
     * @param sportType 运动类型
     * @param status    状态
     */
    public static byte[] buildSportSetCmd(int sportType, byte status) {
        // The status byte follows the type at offset 5.
        byte[] data = new byte[6];
        data[0] = 2;
        byte[] typeBytes = ByteUtils.intToFourBytes(sportType);
        System.arraycopy(typeBytes, 0, data, 1, typeBytes.length);
        data[5] = status;
        return PacketBuilder.buildPacket((byte) 0xBE, data);
    }

    /**
     * 构建运动数据更新指令。
     * payload: 1 + [sportType(4字节)] + [data(2字节)]
     *
     * @param sportType 运动类型
     * @param sportData 运动数据
     */
    public static byte[] buildSportUpdateCmd(int sportType, int sportData) {
        // The payload is 1 op byte, 4 type bytes and 2 data bytes at offset 5.
        byte[] data = new byte[7];
        data[0] = 1;
        byte[] typeBytes = ByteUtils.intToFourBytes(sportType);
        System.arraycopy(typeBytes, 0, data, 1, typeBytes.length);
        byte[] dataBytes = ByteUtils.intToTwoBytes(sportData);
        System.arraycopy(dataBytes, 0, data, 5, dataBytes.length);
        return PacketBuilder.buildPacket((byte) 0xBE, data);
    }

    /**
     * 构建运动过程中心率列表指令。
     *
     * @param sportType      运动类型
     * @param heartRateArray 心率列表
     */
    public static byte[] buildSportListCmd(int sportType, List<Integer> heartRateArray) {
        // A 7-byte header (op, type, two-byte count) precedes two bytes per rate. For example,
        // three rates give 13 bytes, with the rates at offsets 7, 9 and 11.
        byte[] data = new byte[2 * heartRateArray.size() + 7];
        data[0] = 3;
        byte[] typeBytes = ByteUtils.intToFourBytes(sportType);
        System.arraycopy(typeBytes, 0, data, 1, typeBytes.length);
        byte[] sizeBytes = ByteUtils.intToTwoBytes(heartRateArray.size());
        System.arraycopy(sizeBytes, 0, data, 5, sizeBytes.length);
        for (int i = 0; i < heartRateArray.size(); i++) {
            // A null list element throws NullPointerException when it is unboxed to int.
            byte[] heartBytes = ByteUtils.intToTwoBytes(heartRateArray.get(i));
            System.arraycopy(heartBytes, 0, data, (i * 2) + 7, heartBytes.length);
        }
        return PacketBuilder.buildPacket((byte) 0xBE, data);
    }

    /**
     * 构建运动目标指令。
     *
     * @param sportType 运动类型
     * @param goal      目标值
     */
    public static byte[] buildSportGoalCmd(int sportType, int goal) {
        // The goal takes two bytes at offset 5, after the op byte and type.
        byte[] data = new byte[7];
        data[0] = 4;
        byte[] typeBytes = ByteUtils.intToFourBytes(sportType);
        System.arraycopy(typeBytes, 0, data, 1, typeBytes.length);
        byte[] goalBytes = ByteUtils.intToTwoBytes(goal);
        System.arraycopy(goalBytes, 0, data, 5, goalBytes.length);
        return PacketBuilder.buildPacket((byte) 0xBE, data);
    }
}

/*
 * Builds 0xBB frames for an ID list. buildIdListCmd parses each decimal ID string and writes it as
 * four bytes after the prefix 0x0E, 0x02. The clear and cancel builders send empty payloads.
 */
package ble.command;

import util.ByteUtils;

import java.util.List;

/**
 * ID 列表指令帧构建器。
 *
 * <p>每个方法只负责"构造 payload → PacketBuilder.buildPacket()"，不含任何 BLE 发送逻辑。</p>
 */
public class IdListCommands {

    /** 构建退出（清空列表）指令。 */
    public static byte[] buildClearListCmd() {
        return PacketBuilder.buildPacket((byte) 0xBB, new byte[]{});
    }

    /**
     * 构建写入 ID 列表指令。
     * payload: 0x0E + 0x02 + id1(4) + id2(4) + ...
     *
     * @param ids ID 字符串列表
     */
    public static byte[] buildIdListCmd(List<String> ids) {
        // A null or empty list yields null instead of a frame.
        if (ids == null || ids.isEmpty()) {
            return null;
        }

        try {
            // The array holds two prefix bytes plus four per ID. For example, three IDs give 14
            // bytes, with the IDs at offsets 2, 6 and 10.
            byte[] data = new byte[(ids.size() * 4) + 2];
            data[0] = 0x0e;
            data[1] = 0x02;

            for (int i = 0; i < ids.size(); i++) {
                // Whitespace is trimmed before parsing. A non-numeric or out-of-range string, or a
                // null element, throws an exception that is caught below, so the whole call
                // returns null.
                int id = Integer.parseInt(ids.get(i).trim());
                byte[] idBytes = ByteUtils.intToFourBytes(id);
                System.arraycopy(idBytes, 0, data, (i * 4) + 2, idBytes.length);
            }

            return PacketBuilder.buildPacket((byte) 0xBB, data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 构建取消发送指令。 */
    public static byte[] buildCancelCmd() {
        return PacketBuilder.buildPacket((byte) 0xBB, new byte[]{});
    }
}

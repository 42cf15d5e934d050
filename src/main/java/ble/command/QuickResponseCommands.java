/*
 * Builds quick-reply frames under 0xB9. The setter sends 9, 3, id, a length byte and the UTF-8
 * message capped at 80 bytes. Delete sends 0x19, 0x02 and the id, and the query and switch
 * builders send empty payloads.
 */
package ble.command;

import com.caltenex.ble.conn.bean.CRPQuickResponsesDetailInfo;

import util.ByteUtils;

import java.nio.charset.StandardCharsets;

/**
 * 快速回复指令帧构建器。
 *
 * <p>设置快速回复的 payload 字段偏移:</p>
 * <ul>
 *   <li>index 0-1: 操作类型（9, 3）</li>
 *   <li>index 2: id</li>
 *   <li>index 3: messageLength</li>
 *   <li>index 4+: messageBytes</li>
 * </ul>
 */
public class QuickResponseCommands {

    /** 构建查询快速回复列表指令（payload: []）。 */
    public static byte[] buildQuickResponseQueryCmd() {
        return PacketBuilder.buildPacket((byte) 0xB9, new byte[]{});
    }

    /**
     * 构建删除快速回复指令。
     *
     * @param id 回复 ID
     */
    public static byte[] buildQuickResponseDeleteCmd(byte id) {
        return PacketBuilder.buildPacket((byte) 0xB9, new byte[]{0x19, 0x02, id});
    }

    /**
     * 构建设置快速回复指令。
     * payload: 9 + 3 + id(1字节) + messageLength(1字节) + messageBytes(?字节)
     *
     * @param details 快速回复详情
     */
    public static byte[] buildQuickResponseCmd(CRPQuickResponsesDetailInfo details) {
        // The cap is 80 bytes, and ByteUtils.getLimitedBytes performs the limiting.
        byte[] messageBytes = ByteUtils.getLimitedBytes(details.getMessage(), 10 * 8, StandardCharsets.UTF_8);

        // When the limited bytes are null or empty, the length stays 0 and the payload is only the
        // four header bytes.
        byte messageLength = 0;
        if (!ByteUtils.isEmpty(messageBytes)) {
            messageLength = (byte) messageBytes.length;
        }

        // For example, the message "Hi" gives a 2-byte message and a 6-byte payload.
        byte[] data = new byte[messageLength + 4];
        data[0] = 9;
        data[1] = 3;
        data[2] = details.getId();
        data[3] = messageLength;
        // The guard avoids copying from a possibly null array when the message is empty.
        if (messageLength > 0) {
            System.arraycopy(messageBytes, 0, data, 4, messageBytes.length);
        }

        return PacketBuilder.buildPacket((byte) 0xB9, data);
    }

    /** 构建切换快速回复指令（payload: []，参数未使用）。 */
    public static byte[] buildQuickResponseSwitchCmd(boolean enable) {
        return PacketBuilder.buildPacket((byte) 0xB9, new byte[]{});
    }
}

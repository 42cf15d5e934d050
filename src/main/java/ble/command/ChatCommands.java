/*
 * Builds chat frames under 0xBB, and sendChatText is the only method here that pushes frames
 * through CommandSender.send. Text of up to 230 UTF-8 bytes goes out as one piece with index 0.
 * Longer text is cut into pieces where the next character would pass 230 bytes, and each piece
 * carries a rising index byte. An empty-payload end frame follows the pieces. The other methods
 * only return frames: an error frame, a single text frame capped at 240 bytes, and several
 * empty-payload frames.
 */
package ble.command;

import android.text.TextUtils;

import com.caltenex.ble.conn.type.CRPChatErrorCode;
import com.caltenex.ble.util.BleLog;

import sender.CommandSender;
import util.ByteUtils;

import java.nio.charset.StandardCharsets;

/**
 * 聊天指令帧构建器。
 *
 * <p>{@link #sendChatText(CommandSender, String)} 通过 CommandSender 分包发送聊天文字。</p>
 */
public class ChatCommands {

    // ========== 分包聊天文字 ==========

    /**
     * 以分包方式发送聊天文字。
     *
     * @param sender 提供 send 能力的发送器
     * @param text   聊天文字
     */
    public static void sendChatText(CommandSender sender, String text) {
        // Null or empty text returns before anything is sent, including the end frame.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        BleLog.d("writeChatResponseCmd: " + ByteUtils.toHexString(data));

        if (data.length <= 230) {
            sendChatPacket(sender, data, (byte) 0);
        } else {
            int packageIndex = 0;
            byte packageFlag = 0;
            // i is the exclusive end of the candidate piece, and each pass re-encodes the span
            // from packageIndex to i.
            for (int i = 1; i <= text.length(); i++) {
                if (230 < text.substring(packageIndex, i).getBytes(StandardCharsets.UTF_8).length) {
                    // The piece ends before the char that overflowed it. If that char is the low
                    // half of a surrogate pair, the cut moves one char earlier so the pair stays
                    // together. For example, with 300 ASCII chars, i = 231 gives 231 bytes, so
                    // chars 0 to 229 go out as piece 0 and packageIndex becomes 230.
                    int endIndex = Character.isLowSurrogate(text.charAt(i - 1)) ? i - 2 : i - 1;
                    byte[] frameData = text.substring(packageIndex, endIndex).getBytes(StandardCharsets.UTF_8);
                    sendChatPacket(sender, frameData, packageFlag);
                    packageIndex = endIndex;
                    packageFlag += 1;
                }
            }

            // Sends the remaining tail, such as the last 70 chars in the example above, unless the
            // last cut landed exactly at the end of the text.
            if (packageIndex != text.length()) {
                byte[] frameData = text.substring(packageIndex).getBytes(StandardCharsets.UTF_8);
                sendChatPacket(sender, frameData, packageFlag);
            }
        }

        // The end frame follows both the single-piece path and the split path.
        sendEndFrame(sender);
    }

    /**
     * Each piece is framed as 0x02, 0x01, 0x07, then the index byte, then the UTF-8 data, and sent
     * as a 0xBB packet.
     */
    private static void sendChatPacket(CommandSender sender, byte[] data, byte index) {
        byte[] frame = new byte[4 + data.length];
        frame[0] = 0x02;
        frame[1] = 0x01;
        frame[2] = 0x07;
        frame[3] = index;
        System.arraycopy(data, 0, frame, 4, data.length);
        BleLog.d("writeChatResponseCmd: " + ByteUtils.toHexString(frame));
        sender.send(PacketBuilder.buildPacket((byte) 0xBB, frame));
    }

    private static void sendEndFrame(CommandSender sender) {
        byte[] endFrame = PacketBuilder.buildPacket((byte) 0xBB, new byte[]{});
        sender.send(endFrame);
    }

    // ========== 空包 ==========

    /** 构建空聊天指令（0xBB, empty payload）。 */
    public static byte[] buildEmptyChatCmd() {
        return PacketBuilder.buildPacket((byte) 0xBB, new byte[]{});
    }

    // ========== 错误包 ==========

    /** 构建聊天错误指令（0xBB, [0x02, 0x01, errorCode]）。 */
    public static byte[] buildChatErrorCmd(CRPChatErrorCode chatErrorCode) {
        return PacketBuilder.buildPacket((byte) 0xBB, new byte[]{0x02, 0x01, (byte) chatErrorCode.getValue()});
    }

    // ========== 简单 header-only 构建 ==========

    /**
     * 构建聊天文字单条指令（直接发送文字）。
     *
     * @param text 聊天文字
     */
    public static byte[] buildChatTextCmd(String text) {
        // The text is capped at 240 bytes by ByteUtils.getLimitedBytes, and an empty result yields
        // null. The third header byte here is 0x05, while sendChatPacket uses 0x07.
        byte[] textBytes = ByteUtils.getLimitedBytes(text, 240, StandardCharsets.UTF_8);
        if (ByteUtils.isEmpty(textBytes)) {
            return null;
        }

        byte[] data = new byte[3 + textBytes.length];
        data[0] = 0x02;
        data[1] = 0x01;
        data[2] = 0x05;
        System.arraycopy(textBytes, 0, data, 3, textBytes.length);

        return PacketBuilder.buildPacket((byte) 0xBB, data);
    }

    /** 构建聊天结束指令（0xBB, empty payload）。 */
    public static byte[] buildChatReplyEndCmd() {
        return PacketBuilder.buildPacket((byte) 0xBB, new byte[]{});
    }

    /** 构建聊天同步指令（0xBB, empty payload）。 */
    public static byte[] buildChatSyncCmd() {
        return PacketBuilder.buildPacket((byte) 0xBB, new byte[]{});
    }

    /** 构建聊天确认指令（0xBB, empty payload）。 */
    public static byte[] buildChatAckCmd() {
        return PacketBuilder.buildPacket((byte) 0xBB, new byte[]{});
    }

    /** 构建聊天重置指令（0xBB, empty payload）。 */
    public static byte[] buildChatResetCmd() {
        return PacketBuilder.buildPacket((byte) 0xBB, new byte[]{});
    }

    /** 构建聊天查询指令（0xBB, empty payload）。 */
    public static byte[] buildChatQueryCmd() {
        return PacketBuilder.buildPacket((byte) 0xBB, new byte[]{});
    }
}

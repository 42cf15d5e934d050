/*
 * Builds text frames. buildTextCmd sends, under 0x45, the longest prefix whose UTF-8 size is below
 * 24 bytes. The remaining methods use the int overload with types 81 and -70, the signed value of
 * byte 0xBA. setText caps the text at 20 bytes behind the header 3, 1.
 */
package ble.command;

import java.nio.charset.StandardCharsets;

import util.ByteUtils;

/**
 * 文字显示指令帧构建器。
 *
 * <p>每个方法只负责"构造 payload → PacketBuilder.buildPacket()"，不含任何 BLE 发送逻辑。</p>
 */
public class TextCommands {

    /**
     * 构建文字显示指令。
     *
     * @param text 要显示的原始字符串
     */
    public static byte[] buildTextCmd(String text) {
        // 取最长的前缀，使其 UTF-8 字节数小于 24
        int quickReadNumber = 0;
        // allNumber is the running UTF-8 byte total of the chars seen so far.
        int allNumber = 0;
        for (int i = 0; i < text.length(); i++) {
            // Each char is encoded on its own. For example, eight three-byte characters reach 24
            // bytes at the eighth char, so the loop breaks and sends 7 chars (21 bytes).
            allNumber += text.substring(i, i + 1).getBytes(StandardCharsets.UTF_8).length;
            int textNumber = 24 - allNumber;
            // The loop stops at the first char that brings the total to 24 or more, keeping the
            // prefix below 24 bytes. Empty text gives an empty payload.
            if (textNumber <= 0) {
                break;
            }
            quickReadNumber = i + 1;
        }

        byte[] data = text.substring(0, quickReadNumber).getBytes(StandardCharsets.UTF_8);
        return PacketBuilder.buildPacket((byte) 0x45, data);
    }

    public static byte[] queryTextType2() {
        return PacketBuilder.buildPacket(81, new byte[]{2});
    }

    public static byte[] setText(String text) {
        // The text is capped at 20 bytes, and a null or empty result yields null instead of a
        // frame.
        byte[] textBytes = ByteUtils.getLimitedBytes(text, 20, StandardCharsets.UTF_8);
        if (ByteUtils.isEmpty(textBytes)) {
            return null;
        }
        byte[] values = new byte[textBytes.length + 2];
        values[0] = 3;
        values[1] = 1;
        System.arraycopy(textBytes, 0, values, 2, textBytes.length);
        return PacketBuilder.buildPacket(-70, values);
    }

    public static byte[] queryTextAll() {
        return PacketBuilder.buildPacket(81, new byte[]{});
    }

    public static byte[] clearText() {
        return PacketBuilder.buildPacket(81, new byte[]{0});
    }

    public static byte[] queryTextState() {
        return PacketBuilder.buildPacket(-70, new byte[]{0});
    }

    public static byte[] clearTextState() {
        return PacketBuilder.buildPacket(-70, new byte[]{});
    }
}

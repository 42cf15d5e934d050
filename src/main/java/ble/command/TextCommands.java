package ble.command;

import java.nio.charset.StandardCharsets;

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
        int allNumber = 0;
        for (int i = 0; i < text.length(); i++) {
            allNumber += text.substring(i, i + 1).getBytes(StandardCharsets.UTF_8).length;
            int textNumber = 24 - allNumber;
            if (textNumber <= 0) {
                break;
            }
            quickReadNumber = i + 1;
        }

        byte[] data = text.substring(0, quickReadNumber).getBytes(StandardCharsets.UTF_8);
        return PacketBuilder.buildPacket((byte) 0x45, data);
    }
}

/*
 * Trims text to a UTF-8 byte budget and sends it under command 0x44 after a type byte. 0x44 with
 * the single byte 0xFF is the dismiss packet.
 */
package ble.command;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

public class TruncatedTextCommands {

    public static String truncateText(String text) {
        int n = 0;
        int count = 120;//剩余字节数（因为不同的数字和字符的utf8编码字节数不同）
        // Each UTF-16 unit's UTF-8 size is subtracted from the 120 budget. Once the budget reaches
        // zero or below, only the first n units are kept and character 8230 is appended. So 120
        // ASCII characters keep 119, and 119 are returned unchanged. Null text throws.
        for (int i = 0; i < text.length(); i++) {
            String substring = text.substring(i, i + 1);
            byte[] bytes = substring.getBytes(StandardCharsets.UTF_8);
            int byteCount = bytes.length;
            count = count - byteCount;
            if (count <= 0) {
                text = TextUtils.concat(text.substring(0, n),
                        String.valueOf((char) 8230)).toString();
                break;
            }
            n++;//计数（有多少个字符）
        }

        return text;
    }

    public static byte[] encodeDismiss() {
        return PacketBuilder.buildPacket(0x44, new byte[]{(byte) 0xff});
    }

    public static byte[] encodeTextWithType(byte type, String text) {
        text = truncateText(text);
        byte[] payload = text.getBytes(StandardCharsets.UTF_8);
        byte[] params = new byte[payload.length + 1];
        params[0] = type;
        System.arraycopy(payload, 0, params, 1, payload.length);
        return PacketBuilder.buildPacket(0x44, params);
    }


}

/*
 * Builds a notification query under 0xBB, and text packets under 0xB7 (the command ControlCommands
 * uses) with sub-command 0x0D.
 */
package ble.command;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

/**
 * 文本通知相关指令
 */
public class TextNotifyCommands {

    public static byte[] queryNotify() {
        return PacketBuilder.buildPacket((byte) 0xBB, new byte[]{});
    }

    public static byte[] encodeNotifyText(String text){
        // Empty or null text yields null, and the UTF-8 text is not length-limited here.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        byte[] params = new byte[bytes.length + 1];
        params[0] = 0x0d;
        System.arraycopy(bytes, 0, params, 1, bytes.length);
        return PacketBuilder.buildPacket((byte) 0xb7, params);
    }
}

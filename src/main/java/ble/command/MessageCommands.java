/*
 * Builds message packets under command 0xBC, whose first two parameter bytes pick the action: 00
 * 00 reset, 00 01 header query, 00 02 status query and 00 03 message text.
 */
package ble.command;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

public class MessageCommands {

    public static byte[] resetMessages() {
        return PacketBuilder.buildPacket((byte) 0xBC, new byte[]{
                (byte) 0x00, (byte) 0x00
        });
    }

    public static byte[] queryHeader() {
        return PacketBuilder.buildPacket((byte) 0xBC, new byte[]{
                (byte) 0x00, (byte) 0x01
        });
    }

    public static byte[] encodeMessage(String message) {
        // Empty or null text yields null. Otherwise the whole UTF-8 text follows the prefix, with
        // no length byte and no size limit here.
        if (TextUtils.isEmpty(message)) {
            return null;
        }
        byte[] payloads = message.getBytes(StandardCharsets.UTF_8);
        byte[] params = new byte[2 + payloads.length];
        params[0] = (byte) 0x00;
        params[1] = (byte) 0x03;
        System.arraycopy(payloads, 0, params, 2, payloads.length);
        return PacketBuilder.buildPacket((byte) 0xBC, params);
    }

    public static byte[] queryStatus() {
        return PacketBuilder.buildPacket((byte) 0xBC, new byte[]{
                (byte) 0x00, (byte) 0x02
        });
    }
}

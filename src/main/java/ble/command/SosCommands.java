/*
 * Builds SOS packets. The status query and toggle go under command 0xBB with empty parameters, and
 * the message list goes under 0xB5 as a fixed 109-byte block.
 */
package ble.command;

import android.text.TextUtils;

import com.caltenex.ble.conn.bean.CRPSosInfo;

import java.nio.charset.StandardCharsets;
import java.util.List;

import util.ByteUtils;

public class SosCommands {

    public static byte[] querySosStatus() {
        return PacketBuilder.buildPacket((byte) 0xBB, new byte[]{});
    }


    public static byte[] encodeSosMessages(CRPSosInfo sosInfo) {
        if (sosInfo == null || sosInfo.getMsgList() == null || sosInfo.getMsgList().isEmpty()) {
            return null;
        }

        // [0] flag, then three 36-byte slots: length byte + up to 35 message bytes
        byte[] params = new byte[1 + 36 * 3];
        params[0] = 0x01;

        final int MAX_CONTACT_LENGTH = 35;
        final int OFFSET_BASE = 36;

        List<String> msgList = sosInfo.getMsgList();

        // Only the first three entries are used, and an empty or null entry leaves its slot all
        // zero.
        for (int i = 0; i < msgList.size(); i++) {
            if (i < 3) {
                String contact = msgList.get(i);
                if (!TextUtils.isEmpty(contact)) {
                    byte[] contactBytes = ByteUtils.getLimitedBytes(contact, MAX_CONTACT_LENGTH, StandardCharsets.UTF_8);
                    // Slot i starts at 1 + 36i, so entries 0, 1 and 2 put their length byte at 1,
                    // 37 and 73, with the text right after. Each text is at most 35 bytes from
                    // getLimitedBytes.
                    int offset = 0x01 + i * OFFSET_BASE;
                    params[offset] = (byte) contactBytes.length;
                    System.arraycopy(contactBytes, 0, params, offset + 1, contactBytes.length);
                }
            } else {
                break;
            }
        }

        return PacketBuilder.buildPacket((byte) 0xB5, params);
    }

    public static byte[] encodeSosToggle(boolean open) {
        return PacketBuilder.buildPacket((byte) 0xBB, new byte[]{});
    }
}

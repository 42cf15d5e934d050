/*
 * Decodes quick-response packets, all laid out with an id or flag at byte 2 and a count or length
 * at byte 3. The detail and message parsers read a UTF-8 text only when the length byte matches
 * the packet's real remaining size exactly. The count parser reads two flag bytes, and no method
 * keeps state.
 */
package app.protocol.parse;

import com.caltenex.ble.conn.bean.CRPQuickResponsesCountInfo;
import com.caltenex.ble.conn.bean.CRPQuickResponsesDetailInfo;

import java.nio.charset.StandardCharsets;

import util.ByteUtils;

public class QuickResponseParser {

    public static CRPQuickResponsesDetailInfo parseQuickResponseDetail(byte[] cmd) {
        if (ByteUtils.isEmpty(cmd) || cmd.length < 4) {
            return null;
        }

        CRPQuickResponsesDetailInfo quickResponsesInfo = new CRPQuickResponsesDetailInfo();

        byte id = cmd[2];
        quickResponsesInfo.setId(id);

        int size = cmd[3] & 0xFF;
        // The text is taken only when the packet is exactly 4 + size bytes; a size of 3 needs 7
        // bytes. Otherwise the id is still returned, with no message set.
        if (size > 0 && cmd.length == 4 + size) {
            byte[] strBytes = new byte[size];
            System.arraycopy(cmd, 4, strBytes, 0, strBytes.length);
            String message = new String(strBytes, StandardCharsets.UTF_8);
            quickResponsesInfo.setMessage(message);
        }

        return quickResponsesInfo;
    }

    public static CRPQuickResponsesCountInfo parseQuickResponseCount(byte[] cmd) {
        if (ByteUtils.isEmpty(cmd) || cmd.length < 4) {
            return null;
        }

        CRPQuickResponsesCountInfo quickResponsesInfo = new CRPQuickResponsesCountInfo();
        // The byte is signed, so values 0x80 to 0xFF read as disabled.
        quickResponsesInfo.setEnable(cmd[2] > 0);
        // The count is also signed, so bytes above 127 come out negative.
        quickResponsesInfo.setCount(cmd[3]);
        return quickResponsesInfo;
    }

    public static String parseQuickResponseMessage(byte[] cmd) {
        if (ByteUtils.isEmpty(cmd) || cmd.length < 4) {
            return null;
        }

        int size = cmd[3] & 0xFF;
        // Unlike the detail parser, a length mismatch here returns null rather than a partial
        // result.
        if (size > 0 && cmd.length == 4 + size) {
            byte[] strBytes = new byte[size];
            System.arraycopy(cmd, 4, strBytes, 0, strBytes.length);
            return new String(strBytes, StandardCharsets.UTF_8);
        } else {
            return null;
        }
    }
}

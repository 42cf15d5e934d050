/*
 * Builds watch-face and chat frames, all under key 0xBB. Each non-empty value starts with 0x02,
 * 0x03, then a sub-command byte: 0x07 or 0x0D for style and flags, 0x10 for layout, 0x05 for chat
 * text. sendChatError puts the error value in that third byte instead. The three queries send an
 * identical empty-value frame.
 */
package ble.command;

import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo;
import com.caltenex.ble.conn.type.CRPChatErrorCode;
import com.caltenex.ble.util.BleLog;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import util.ByteUtils;
import util.ColorUtils;

public class WatchFaceCommand {
    public static byte[] queryWatchFace() {
        return PacketBuilder.buildPacket(0xBB, new byte[]{});
    }
    public static byte[] setWatchFaceStyle(int layoutStyle, boolean isDigital) {
        // The style number follows the prefix as the four bytes of intToFourBytes, making a
        // seven-byte value; isDigital picks 0x07, else 0x0D.
        byte[] data = ByteUtils.intToFourBytes(layoutStyle);
        byte[] payload = new byte[data.length + 3];
        payload[0] = 0x02;
        payload[1] = 0x03;
        payload[2] = isDigital ? (byte) 0x07 : (byte) 0x0D;
        System.arraycopy(data, 0, payload, 3, data.length);
        return PacketBuilder.buildPacket(0xBB, payload);
    }
    public static byte[] setWatchFaceLayout(CRPWatchFaceLayoutInfo info) {
        byte[] payload = new byte[40];
        payload[0] = 0x02;
        payload[1] = 0x03;
        payload[2] = 0x10;

        payload[3] = (byte) info.getTimePosition();
        payload[4] = (byte) info.getTimeTopContent();
        payload[5] = (byte) info.getTimeBottomContent();

        // The text colour passes through ColorUtils.convertColor, and only the two bytes from
        // intToTwoBytes are kept, at offsets 6-7.
        int color = info.getTextColor();
        color = ColorUtils.convertColor(color);
        BleLog.i("colorInt: " + color);
        byte[] shortColor = ByteUtils.intToTwoBytes(color);
        System.arraycopy(shortColor, 0, payload, 6, shortColor.length);

        // Each char of the hash string becomes one byte via charToByte and lands from offset 8. A
        // string longer than 32 chars throws ArrayIndexOutOfBoundsException; a shorter one leaves
        // zeros.
        byte[] md5Bytes = new byte[32];
        String backgroundPictureMd5 = info.getBackgroundPictureMd5();
        int md5Length = backgroundPictureMd5.length();
        for (int i = 0; i < md5Length; i++) {
            md5Bytes[i] = ByteUtils.charToByte(backgroundPictureMd5.charAt(i));
        }
        System.arraycopy(md5Bytes, 0, payload, 8, md5Length);
        return PacketBuilder.buildPacket(0xBB, payload);

    }
    public static byte[] sendChatError(CRPChatErrorCode errorCode) {
        return PacketBuilder.buildPacket(0xBB, new byte[]{0x02, 0x03, errorCode.getValue()});
    }
    public static byte[] sendChatText(String content) {
        // Text is capped at 240 UTF-8 bytes. When ByteUtils reports the result empty, the method
        // returns null rather than a frame, so callers must check before sending.
        byte[] data = ByteUtils.getLimitedBytes(content, 240, StandardCharsets.UTF_8);
        if (ByteUtils.isEmpty(data)) {
            return null;
        }

        byte[] payload = new byte[data.length + 3];
        payload[0] = 0x02;
        payload[1] = 0x03;
        payload[2] = (byte) 0x05;

        System.arraycopy(data, 0, payload, 3, data.length);

        return PacketBuilder.buildPacket(0xBB, payload);
    }
    public static byte[] setWatchFaceFlags(boolean isDefault, boolean isDigital) {
        byte[] payload = new byte[3 + 4];
        payload[0] = 0x02;
        payload[1] = 0x03;
        payload[2] = isDigital ? (byte) 0x07 : (byte) 0x0D;

        byte[] data = new byte[4];
        // A default face sends four zero bytes after the prefix; any other face sends four 0xFF
        // bytes.
        if (!isDefault) {
            Arrays.fill(data, (byte) 0xFF);
        }

        System.arraycopy(data, 0, payload, 3, data.length);

        return PacketBuilder.buildPacket(0xBB, payload);

    }
    public static byte[] queryWatchFaceList() {
        return PacketBuilder.buildPacket(0xBB, new byte[]{});
    }
    public static byte[] queryWatchFaceDetails() {
        return PacketBuilder.buildPacket(0xBB, new byte[]{});
    }
}

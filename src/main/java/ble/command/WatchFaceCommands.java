/*
 * Builds a command 57 packet with a null payload to clear the watch face, and a command 56 packet
 * with a 37-byte layout. The layout holds the time position and its two content codes, a two-byte
 * text color from ColorUtils.convertColor, and the background picture MD5 as one byte per
 * character.
 */
package ble.command;

import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo;
import com.caltenex.ble.util.BleLog;

import util.ByteUtils;
import util.ColorUtils;

public class WatchFaceCommands {

    public static byte[] clearWatchFace() {
        return PacketBuilder.buildPacket(57, null);
    }

    public static byte[] setWatchFaceLayout(CRPWatchFaceLayoutInfo info) {
        // Bytes 0-2 hold the time settings, 3-4 the color, and 5-36 up to 32 MD5 characters.
        byte[] params = new byte[37];
        params[0] = (byte) info.getTimePosition();
        params[1] = (byte) info.getTimeTopContent();
        params[2] = (byte) info.getTimeBottomContent();
        int colorInt = ColorUtils.convertColor(info.getTextColor());
        BleLog.i("colorInt: " + colorInt);
        byte[] colorBytes = ByteUtils.intToTwoBytes(colorInt);
        System.arraycopy(colorBytes, 0, params, 3, colorBytes.length);
        String backgroundPictureMd5 = info.getBackgroundPictureMd5();
        byte[] md5Chars = new byte[32];
        // An MD5 string longer than 32 characters overruns md5Chars and throws. A shorter one
        // leaves the rest of its slot zero, and a null one throws on length().
        int length = backgroundPictureMd5.length();
        for (int i = 0; i < length; i++) {
            md5Chars[i] = ByteUtils.charToByte(backgroundPictureMd5.charAt(i));
        }
        System.arraycopy(md5Chars, 0, params, 5, length);
        return PacketBuilder.buildPacket(56, params);
    }
}

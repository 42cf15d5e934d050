/*
 * A set of stateless decoders for the watch-face packets of several chip families. Each turns one
 * raw byte array into a bean, a list or an enum value. Most read fixed offsets and build 16-bit
 * values from two bytes and 32-bit values from four-byte groups. Most return null when the input
 * is null or below a minimum length. Where a packet holds repeated records, the loop walks to the
 * end of the array rather than trusting any count byte.
 */
package app.protocol.parse;

import com.caltenex.ble.conn.bean.CRPBluetrumWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPHisiliconWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPHisiliconWatchFaceLayoutInfo;
import com.caltenex.ble.conn.bean.CRPJieliSupportWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPSifliSupportWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPSupportWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceElementInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceListInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceScreenInfo;
import com.caltenex.ble.conn.type.CRPPhotoWatchFaceDisplayMode;
import com.caltenex.ble.conn.type.CRPVideoWatchFaceDisplayMode;
import com.caltenex.ble.conn.type.CRPWatchFaceType;
import com.caltenex.ble.util.BleLog;

import java.util.ArrayList;
import java.util.List;

import util.ByteUtils;

public class WatchFaceParser {

    public static int parseStatusByte(byte[] cmd){
        if(ByteUtils.isEmpty(cmd)){
            // A status byte of 0xFF also returns -1, so it cannot be told apart from empty input.
            return  -1;
        }
        return cmd[0];
    }

    public static CRPWatchFaceListInfo parseWatchFaceListInfo(byte[] cmd) {
        if (cmd == null || cmd.length < 2) {
            return null;
        }

        int count = ByteUtils.unsignedByte(cmd[1]);

        List<CRPWatchFaceListInfo.WatchFaceBean> watchFaceBeanList = new ArrayList<>();
        // Records are 4 bytes from byte 2: id, one name byte, then a resource index. The count
        // byte is returned but does not bound the loop.
        for (int i = 2; i < cmd.length; i += 4) {
            byte id = cmd[i];
            // The no-charset String constructor decodes with the platform default charset.
            String nameOrResourceIndex = new String(new byte[]{cmd[i + 1]});
            // Here the lower-index byte is passed first, unlike the other 16-bit fields in this
            // file.
            int resourceIndex = ByteUtils.toUint16(cmd[i + 2], cmd[i + 3]);

            watchFaceBeanList.add(new CRPWatchFaceListInfo.WatchFaceBean(id, nameOrResourceIndex, resourceIndex));
        }

        return new CRPWatchFaceListInfo(count, watchFaceBeanList);
    }

    public static CRPWatchFaceElementInfo parseWatchFaceElementInfo(byte[] cmd) {
        if (cmd == null || cmd.length < 9) {
            return null;
        }

        CRPWatchFaceElementInfo watchFaceElementInfo = new CRPWatchFaceElementInfo();
        // Byte 0 is the type, followed by four 16-bit sizes in bytes 1..8.
        watchFaceElementInfo.setWatchFaceType(CRPWatchFaceType.getInstance(cmd[0]));

        int timeWidth = ByteUtils.toUint16(cmd[2], cmd[1]);
        watchFaceElementInfo.setTimeWidth(timeWidth);

        int timeHeight = ByteUtils.toUint16(cmd[4], cmd[3]);
        watchFaceElementInfo.setTimeHeight(timeHeight);

        int dateWidth = ByteUtils.toUint16(cmd[6], cmd[5]);
        watchFaceElementInfo.setDateWidth(dateWidth);

        int dateHeight = ByteUtils.toUint16(cmd[8], cmd[7]);
        watchFaceElementInfo.setDateHeight(dateHeight);
        return watchFaceElementInfo;
    }

    public static CRPWatchFaceScreenInfo parseWatchFaceScreenInfo(byte[] cmd) {
        if (cmd == null || cmd.length < 12) {
            return null;
        }

        CRPWatchFaceScreenInfo screenInfo = new CRPWatchFaceScreenInfo();

        // Six 16-bit values fill bytes 0..11, each passed to toUint16 with the higher index first.
        int screenWidth = ByteUtils.toUint16(cmd[1], cmd[0]);
        screenInfo.setWidth(screenWidth);

        int screenHeight = ByteUtils.toUint16(cmd[3], cmd[2]);
        screenInfo.setHeight(screenHeight);

        int screenCornerRadius = ByteUtils.toUint16(cmd[5], cmd[4]);
        screenInfo.setCornerRadius(screenCornerRadius);

        int thumbWidth = ByteUtils.toUint16(cmd[7], cmd[6]);
        screenInfo.setThumbWidth(thumbWidth);

        int thumbHeight = ByteUtils.toUint16(cmd[9], cmd[8]);
        screenInfo.setThumbHeight(thumbHeight);

        int thumbnailCornerRadius = ByteUtils.toUint16(cmd[11], cmd[10]);
        screenInfo.setThumbCornerRadius(thumbnailCornerRadius);
        return screenInfo;
    }

    public static CRPVideoWatchFaceDisplayMode parseVideoDisplayMode(byte[] cmd) {
        if (cmd == null) {
            return null;
        }

        // Only the first byte is read, so an empty non-null array is not accepted here.
        byte videoDisplayMode = cmd[0];
        return CRPVideoWatchFaceDisplayMode.getInstance(videoDisplayMode);
    }

    public static CRPPhotoWatchFaceDisplayMode parsePhotoDisplayMode(byte[] cmd) {
        if (cmd == null) {
            return null;
        }

        byte photoDisplayMode = cmd[0];
        return CRPPhotoWatchFaceDisplayMode.getInstance(photoDisplayMode);
    }

    public static CRPBluetrumWatchFaceInfo parseBluetrumWatchFaceInfo(byte[] cmd) {
        if (cmd == null || cmd.length < 2) {
            return null;
        }

        // The bytes after the first two are the preview; a 2-byte packet gives an empty preview.
        byte[] previewBytes = new byte[cmd.length - 2];
        System.arraycopy(cmd, 2, previewBytes, 0, previewBytes.length);
        return new CRPBluetrumWatchFaceInfo(cmd[0], cmd[1], previewBytes);
    }

    public static List<Integer> parseIntList(byte[] cmd) {
        if (ByteUtils.isEmpty(cmd)) {
            return null;
        }

        List<Integer> intList = new ArrayList<>();
        byte[] intArray = new byte[4];
        // Every 4-byte group from byte 0 becomes one value. The cast keeps only the low 32 bits of
        // the long.
        for (int i = 0; i < cmd.length; i+=4) {
            System.arraycopy(cmd, i, intArray, 0, 4);
            int value = (int) ByteUtils.bytesToLong(intArray);
            intList.add(value);
        }

        return intList;
    }

    public static CRPHisiliconWatchFaceInfo parseHisiliconWatchFaceInfo(byte[] cmd) {
        if (cmd == null || cmd.length < 4) {
            return null;
        }

        int watchFaceState = ByteUtils.unsignedByte(cmd[0]);
        int screenType = ByteUtils.unsignedByte(cmd[1]);
        int seriesNumber = ByteUtils.unsignedByte(cmd[2]);
        // Byte 4 is skipped. Layout indexes are 4-byte groups from byte 5, read only when more
        // than five bytes are present; the count byte does not bound them.
        int layoutCount = ByteUtils.unsignedByte(cmd[3]);

        List<Integer> layoutIndexList = new ArrayList<>();
        if (5 < cmd.length) {
            byte[] intArray = new byte[4];
            for (int i = 5; i < cmd.length; i+=4) {
                System.arraycopy(cmd, i, intArray, 0, 4);
                int value = (int) ByteUtils.bytesToLong(intArray);
                layoutIndexList.add(value);
            }
        }

        return new CRPHisiliconWatchFaceInfo(watchFaceState, screenType, seriesNumber, layoutCount, layoutIndexList);
    }

    public static CRPHisiliconWatchFaceLayoutInfo parseHisiliconLayoutInfo(byte[] cmd) {
        if (cmd == null || cmd.length < 11) {
            return null;
        }

        CRPHisiliconWatchFaceLayoutInfo watchFaceLayoutInfo = new CRPHisiliconWatchFaceLayoutInfo();
        watchFaceLayoutInfo.setWatchFaceType(CRPWatchFaceType.getInstance(cmd[0]));

        int x = ByteUtils.toUint16(cmd[2], cmd[1]);
        watchFaceLayoutInfo.setX(x);

        int y = ByteUtils.toUint16(cmd[4], cmd[3]);
        watchFaceLayoutInfo.setY(y);

        // Bytes 5 and 6 are stored as read, then bytes 7..10 are packed into one ARGB int with
        // masking, as in the layout parser.
        watchFaceLayoutInfo.setTimeTopContent(cmd[5]);
        watchFaceLayoutInfo.setTimeBottomContent(cmd[6]);

        int argb = ((cmd[7] & 0xff) << 24)
                | ((cmd[8] & 0xff) << 16)
                | ((cmd[9] & 0xff) << 8)
                | (cmd[10] & 0xff);
        watchFaceLayoutInfo.setTextColor(argb);
        return watchFaceLayoutInfo;
    }

    public static CRPSupportWatchFaceInfo parseSupportWatchFaceInfo(byte[] cmd) {
        if (cmd == null || cmd.length < 2) {
            return null;
        }

        // The index takes bytes 0 and 1 in that order. Every later byte is added to the list as an
        // unsigned value.
        int watchFaceIndex = ByteUtils.toUint16(cmd[0], cmd[1]);
        BleLog.i("watch face index: " + watchFaceIndex);

        List<Integer> indexList = new ArrayList<>();
        for (int i = 2; i < cmd.length; i++) {
            indexList.add(ByteUtils.unsignedByte(cmd[i]));
        }
        return new CRPSupportWatchFaceInfo(watchFaceIndex, indexList);
    }

    public static List<String> parseWatchFaceStrings(byte[] cmd) {
        // Only lengths of the form 4k + 1 are accepted: one skipped lead byte, then k four-byte
        // values. A single-byte packet gives an empty list.
        if (cmd == null || (cmd.length % 4 != 1)) {
            return null;
        }

        List<String> stringList = new ArrayList<>();
        byte[] stringDataByte = new byte[4];
        for (int i = 1; i < cmd.length; i+=4) {
            System.arraycopy(cmd, i, stringDataByte, 0, 4);
            // Each value is kept as its decimal text, not as a number.
            String stringData = String.valueOf(ByteUtils.bytesToLong(stringDataByte));
            stringList.add(stringData);
        }

        return stringList;
    }


    public static CRPJieliSupportWatchFaceInfo parseJieliSupportWatchFaceInfo(byte[] cmd) {
        if (cmd == null || cmd.length < 9) {
            return null;
        }

        byte[] arrayIndexBytes = new byte[4];
        System.arraycopy(cmd, 0, arrayIndexBytes, 0, 4);
        // Two 4-byte values fill bytes 0..7, and each byte after them is read unsigned into the
        // resource list.
        int arrayIndex = (int) ByteUtils.bytesToLong(arrayIndexBytes);

        byte[] totalResourceIndexBytes = new byte[4];
        System.arraycopy(cmd, 4, totalResourceIndexBytes, 0, 4);
        int totalResourceIndex = (int) ByteUtils.bytesToLong(totalResourceIndexBytes);

        List<Integer> resourceList = new ArrayList<>();
        for (int i = 8; i < cmd.length; i++) {
            resourceList.add(ByteUtils.unsignedByte(cmd[i]));
        }

        return new CRPJieliSupportWatchFaceInfo(arrayIndex, totalResourceIndex, resourceList);
    }

    public static CRPSifliSupportWatchFaceInfo parseSifliSupportWatchFaceInfo(byte[] cmd) {
        if (cmd == null || cmd.length < 2) {
            return null;
        }

        int watchFaceSerialNumber = ByteUtils.unsignedByte(cmd[0]);

        List<CRPSifliSupportWatchFaceInfo.WatchFace> watchFaceList = new ArrayList<>();
        byte[] idByte = new byte[3];
        // This is a signed byte, so values of 0x80 and above, like 0, give an empty list.
        int watchFaceNumber = cmd[1];
        if (watchFaceNumber > 0) {
            // Records are 4 bytes from byte 2: a state byte, then a 3-byte id. The loop follows
            // the array length, not this number.
            for (int i = 2; i < cmd.length; i+=4) {
                CRPSifliSupportWatchFaceInfo.InstalledState installedState = CRPSifliSupportWatchFaceInfo.InstalledState.getInstance(cmd[i]);

                System.arraycopy(cmd, i + 1, idByte, 0, 3);
                int id = ByteUtils.bytesToUint24(idByte);

                watchFaceList.add(new CRPSifliSupportWatchFaceInfo.WatchFace(installedState, id));
            }
        }

        return new CRPSifliSupportWatchFaceInfo(watchFaceSerialNumber, watchFaceList);
    }
}

/*
 * Decodes the watch-face packets for the Jieli path. Storage and version packets are not returned
 * whole; they store photo counts, API version and support type in static fields. parseConfigInfo
 * later copies those fields into the config object together with its own screen sizes. So
 * parseVersionInfo and parseStorageStatus must run before parseConfigInfo, or the config gets
 * zeros or values from an earlier device. Layout and photo packets are decoded on their own,
 * without the shared state.
 */
package app.protocol.parse;

import com.caltenex.ble.conn.bean.CRPJieliPhotoWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPJieliWatchFaceConfigInfo;
import com.caltenex.ble.conn.bean.CRPJieliWatchFaceLayoutInfo;
import com.caltenex.ble.conn.type.CRPPhotoWatchFaceDisplayMode;
import com.caltenex.ble.conn.type.CRPVideoWatchFaceDisplayMode;
import com.caltenex.ble.conn.type.CRPWatchFaceType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.ByteUtils;

public class JieliWatchFaceParser {

    /**
     * Written by parseStorageStatus and read by parseConfigInfo, as is currentPhotoCount.
     */
    private static int maxPhotoCount;

    private static int currentPhotoCount;

    /**
     * Written by parseVersionInfo and read by parseConfigInfo, as is supportType.
     */
    private static int apiVersion;

    private static int supportType;

    public static int parseStorageStatus(byte[] cmd){
        // A short packet returns 0 and leaves the stored photo counts as they were.
        if(cmd.length < 7){
            return 0;
        }

        int memorySize;
        byte[] memoryValue = new byte[4];
        System.arraycopy(cmd, 1, memoryValue, 0, 4);
        long value = ByteUtils.bytesToLong(memoryValue);
        // Integer division by 1024 truncates, so 3000 becomes 2.
        memorySize = (int) (value / 1024);

        // Both counts are read as signed bytes.
        maxPhotoCount = cmd[5];
        currentPhotoCount = cmd[6];

        return memorySize;
    }

    public static CRPJieliWatchFaceConfigInfo parseConfigInfo(byte[] cmd){
        if(cmd.length < 21){
            return null;
        }

        CRPJieliWatchFaceConfigInfo watchFaceConfigInfo = new CRPJieliWatchFaceConfigInfo();
        watchFaceConfigInfo.setApiVersion(apiVersion);

        watchFaceConfigInfo.setSupportType(supportType);

        watchFaceConfigInfo.setMaxPhotoCount(maxPhotoCount);

        watchFaceConfigInfo.setCurrentPhotoCount(currentPhotoCount);

        // Each dimension is two bytes, passed to toUint16 with the higher index first. The same
        // pattern runs through bytes 1..20.
        int screenWidth = ByteUtils.toUint16(cmd[2], cmd[1]);
        int screenHeight = ByteUtils.toUint16(cmd[4], cmd[3]);
        int screenCornerRadius = ByteUtils.toUint16(cmd[6], cmd[5]);
        int thumbnailWidth = ByteUtils.toUint16(cmd[8], cmd[7]);
        int thumbnailHeight = ByteUtils.toUint16(cmd[10], cmd[9]);
        int thumbnailCornerRadius = ByteUtils.toUint16(cmd[12], cmd[11]);

        watchFaceConfigInfo.setWidth(screenWidth);
        watchFaceConfigInfo.setHeight(screenHeight);
        watchFaceConfigInfo.setCornerRadius(screenCornerRadius);
        watchFaceConfigInfo.setThumbWidth(thumbnailWidth);
        watchFaceConfigInfo.setThumbHeight(thumbnailHeight);
        watchFaceConfigInfo.setThumbCornerRadius(thumbnailCornerRadius);

        int timeWidth = ByteUtils.toUint16(cmd[14], cmd[13]);
        int timeHeight = ByteUtils.toUint16(cmd[16], cmd[15]);

        int otherWidth = ByteUtils.toUint16(cmd[18], cmd[17]);
        int otherHeight = ByteUtils.toUint16(cmd[20], cmd[19]);

        watchFaceConfigInfo.setTimeWidth(timeWidth);
        watchFaceConfigInfo.setTimeHeight(timeHeight);
        watchFaceConfigInfo.setOtherWidth(otherWidth);
        watchFaceConfigInfo.setOtherHeight(otherHeight);

        return watchFaceConfigInfo;
    }

    public static CRPJieliWatchFaceLayoutInfo parseLayoutInfo(byte[] cmd){
        if(cmd.length < 28){
            return null;
        }

        // Byte 3 means a photo mode or a video mode depending on this type. Only photo faces also
        // read the fixed photo index in byte 4.
        CRPWatchFaceType watchFaceType = CRPWatchFaceType.getInstance(cmd[1]);

        int currentUse = cmd[2];
        CRPJieliWatchFaceLayoutInfo jieliWatchFaceLayoutInfo = new CRPJieliWatchFaceLayoutInfo(watchFaceType, currentUse > 0);

        if (watchFaceType == CRPWatchFaceType.PHOTO_WATCH_FACE) {
            CRPPhotoWatchFaceDisplayMode photoWatchFaceDisplayMode = CRPPhotoWatchFaceDisplayMode.getInstance(cmd[3]);
            jieliWatchFaceLayoutInfo.setPhotoDisplayMode(photoWatchFaceDisplayMode);
            jieliWatchFaceLayoutInfo.setFixedPhotoIndex(cmd[4]);
        } else if (watchFaceType == CRPWatchFaceType.VIDEO_WATCH_FACE) {
            CRPVideoWatchFaceDisplayMode videoWatchFaceDisplayMode = CRPVideoWatchFaceDisplayMode.getInstance(cmd[3]);
            jieliWatchFaceLayoutInfo.setVideoDisplayMode(videoWatchFaceDisplayMode);
        }

        // Masking each byte stops sign extension before the shift. For example, bytes FF 00 80 00
        // pack to 0xFF008000.
        int argb = ((cmd[5] & 0xff) << 24)
                | ((cmd[6] & 0xff) << 16)
                | ((cmd[7] & 0xff) << 8)
                | (cmd[8] & 0xff);
        jieliWatchFaceLayoutInfo.setElementColor(argb);

        // Elements are 5-byte records from byte 9: a type, then signed 16-bit x and y. The loop
        // takes only whole records, and only the first four are stored. A 28-byte packet yields
        // three, at 9, 14 and 19, which leaves the fourth slot null; 29 bytes fill all four.
        CRPJieliWatchFaceLayoutInfo.ElementBean[] elementArray = new CRPJieliWatchFaceLayoutInfo.ElementBean[4];
        int index = 0;
        for (int i = 9; i + 4 < cmd.length; i += 5) {
            byte type = cmd[i];
            int elementBeanX = ByteUtils.toInt16(cmd[i + 2], cmd[i + 1]);
            int elementBeanY = ByteUtils.toInt16(cmd[i + 4], cmd[i + 3]);
            if (index < 4) {
                 elementArray[index] = new CRPJieliWatchFaceLayoutInfo.ElementBean(type, elementBeanX, elementBeanY);
                 index++;
            }
        }
        jieliWatchFaceLayoutInfo.setElementArray(elementArray);

        return jieliWatchFaceLayoutInfo;
    }

    public static CRPJieliPhotoWatchFaceInfo parsePhotoInfo(byte[] data) {
        if (data == null || data.length < 12) {
            return null;
        }
        // Dropping the leading byte shifts every offset below down by one from the raw packet.
        byte[] cmd = Arrays.copyOfRange(data, 1, data.length);

        CRPJieliPhotoWatchFaceInfo watchFaceBaseInfo = new CRPJieliPhotoWatchFaceInfo();

        watchFaceBaseInfo.setPhotoCount(cmd[0]);

        watchFaceBaseInfo.setSupportPointer(cmd[1] == 1);

        watchFaceBaseInfo.setSupportSecondHand(cmd[2] == 1);

        watchFaceBaseInfo.setSupportSecondHand(cmd[3] == 1);

        int handImageX = ByteUtils.toUint16(cmd[5], cmd[4]);
        int handImageY = ByteUtils.toUint16(cmd[7], cmd[6]);
        watchFaceBaseInfo.setHandX(handImageX);
        watchFaceBaseInfo.setHandY(handImageY);

        List<String> photoIdList = new ArrayList<>();

        int index = 8;
        byte[] photoIdByte = new byte[4];
        // Photo ids are 4-byte values from shifted byte 8, stored as decimal strings. With a count
        // of 2, the ids sit at 8..15. The one buffer is reused for every id and for the hand id.
        for (int i = 0; i < watchFaceBaseInfo.getPhotoCount(); i++) {
            System.arraycopy(cmd, index, photoIdByte, 0, 4);
            String photoId = String.valueOf(ByteUtils.bytesToLong(photoIdByte));
            photoIdList.add(photoId);

            index += 4;
        }

        watchFaceBaseInfo.setPhotoList(photoIdList);

        if (watchFaceBaseInfo.isSupportPointer()) {
            // The loop has already moved index past the photo ids.
            System.arraycopy(cmd, index, photoIdByte, 0, 4);
            // With two photos, the hand id is read from shifted bytes 16..19.
            int watchHandId = (int) ByteUtils.bytesToLong(photoIdByte);
            watchFaceBaseInfo.setWatchHandID(watchHandId);
        }

        return watchFaceBaseInfo;
    }


    public static void parseVersionInfo(byte[] cmd){
        // A short packet leaves the stored version and support type unchanged.
        if(cmd.length < 3){
            return;
        }

        apiVersion = ByteUtils.unsignedByte(cmd[1]);
        supportType = ByteUtils.unsignedByte(cmd[2]);
    }
}

/*
 * Builds the watch-face layout frames. Most go under key 0xB4, with a first value byte choosing
 * the sub-command; the rest use 0xBA, 0x19, 0x84, 0x29 and 0xA6. Two- and four-byte numbers come
 * from ByteUtils helpers, and colours are split into alpha, red, green and blue bytes. The id-list
 * builders and the string-id builder return null instead of a frame on empty or unparseable input,
 * so a caller needs a null check before sending.
 */
package ble.command;

import com.caltenex.ble.conn.bean.CRPHisiliconWatchFaceLayoutInfo;
import com.caltenex.ble.conn.bean.CRPJieliWatchFaceLayoutInfo;
import com.caltenex.ble.conn.type.CRPPhotoWatchFaceDisplayMode;
import com.caltenex.ble.conn.type.CRPVideoWatchFaceDisplayMode;
import com.caltenex.ble.conn.type.CRPWatchFaceTimeStyle;
import com.caltenex.ble.conn.type.CRPWatchFaceType;

import java.util.List;

import util.ByteUtils;

public class WatchFaceLayoutCommand {
    /**
     * This query, queryWatchFaceInfo, and the header, background-info and element queries at the
     * end all yield one identical five-byte 0xB4 frame with no sub-command.
     */
    public static byte[] queryWatchFaceState() {
        return PacketBuilder.buildPacket(0xB4, new byte[]{});
    }
    public static byte[] queryWatchFaceInfo() {
        return PacketBuilder.buildPacket(0xB4, new byte[]{});
    }
    public static byte[] syncWatchFaceMode() {
        // Uses the same key as StartCommand.startMeasure; only the value byte differs, 2 here and
        // 1 there.
        byte[] payload = new byte[]{02};
        return PacketBuilder.buildPacket(0xBA, payload);
    }
    public static byte[] queryPhotoWatchFaceSettings() {
        // The one-byte queries differ only in the sub-command: 0x15 here, 0x1A video, 0x22
        // background, 0x1C layout and 0x14 time style.
        byte[] payload = new byte[]{0x15};
        return PacketBuilder.buildPacket(0xB4, payload);
    }
    public static byte[] queryVideoWatchFaceSettings() {
        byte[] payload = new byte[]{0x1A};
        return PacketBuilder.buildPacket(0xB4, payload);
    }
    public static byte[] queryWatchFaceBackground() {
        byte[] payload = new byte[]{0x22};
        return PacketBuilder.buildPacket(0xB4, payload);
    }
    public static byte[] queryWatchFaceLayout() {
        byte[] payload = new byte[]{0x1C};
        return PacketBuilder.buildPacket(0xB4, payload);
    }
    public static byte[] setPhotoWatchFaceType() {
        // Fixes the type to the photo face after sub-command 0x1D; setWatchFaceType sends any type
        // after 0x1F.
        byte[] payload = new byte[]{0x1D, CRPWatchFaceType.PHOTO_WATCH_FACE.getValue()};
        return PacketBuilder.buildPacket(0xB4, payload);
    }
    public static byte[] queryWatchFaceTimeStyle() {
        byte[] payload = new byte[]{0x14};
        return PacketBuilder.buildPacket(0xB4, payload);
    }
    public static byte[] setWatchFaceIndex(int index) {
        // Five bytes: sub-command 0x04, then the index as the four bytes of intToFourBytes.
        byte[] payload = new byte[1 + 4];
        payload[0] = (byte) 0x04;
        byte[] indexByte = ByteUtils.intToFourBytes(index);
        System.arraycopy(indexByte, 0, payload, 1, indexByte.length);
        return PacketBuilder.buildPacket(0xB4, payload);
    }
    public static byte[] setWatchFaceVisibility(int index, boolean hidden) {
        // Hidden adds a sixth byte of 1; a visible face sends only 0x11 and the four index bytes,
        // with no trailing 0.
        byte[] payload = new byte[hidden ? 1 + 4 + 1 : 1 + 4];
        payload[0] = 0x11;
        byte[] indexByte = ByteUtils.intToFourBytes(index);
        System.arraycopy(indexByte, 0, payload, 1, indexByte.length);
        if (hidden) {
            payload[5] = 0x01;
        }
        return PacketBuilder.buildPacket(0xB4, payload);
    }
    public static byte[] setHisiliconWatchFaceLayout(CRPHisiliconWatchFaceLayoutInfo info) {
        // key, type, x, y, time top and bottom content, colour
        int size = 1 + 1 + 2 + 2 + 1 + 1 + 4;
        // Twelve bytes in all. X and y keep the order intToTwoBytes returns, and the colour is
        // split by shifts, so 0x80FF2010 gives 0x80, 0xFF, 0x20, 0x10 at offsets 8-11.
        byte[] payload = new byte[size];
        payload[0] = 0x1E;
        payload[1] = (byte) info.getWatchFaceType().getValue();

        byte[] xBytes = ByteUtils.intToTwoBytes(info.getX());
        payload[2] = xBytes[0];
        payload[3] = xBytes[1];

        byte[] yBytes = ByteUtils.intToTwoBytes(info.getY());
        payload[4] = yBytes[0];
        payload[5] = yBytes[1];
        payload[6] = (byte) info.getTimeTopContent();
        payload[7] = (byte) info.getTimeBottomContent();

        int color = info.getTextColor();
        int colorAlpha = (color >> 24) & 0xFF;
        payload[8] = (byte) colorAlpha;
        int colorRed = (color >> 16) & 0xFF;
        payload[9] = (byte) colorRed;
        int colorGreen = (color >> 8) & 0xFF;
        payload[10] = (byte) colorGreen;
        int colorBlue = color & 0xFF;
        payload[11] = (byte) colorBlue;

        return PacketBuilder.buildPacket(0xB4, payload);
    }
    public static byte[] setJieliWatchFaceLayout(CRPJieliWatchFaceLayoutInfo info) {
        // Fixed 30 bytes: 0x26, 0x03, type, pointer flag, two mode bytes, four colour bytes from
        // offset 6, then five-byte elements from offset 10, with room for four. A fifth element
        // throws ArrayIndexOutOfBoundsException, and fewer leave zeros.
        int size = 30;
        byte[] payload = new byte[size];
        payload[0] = (byte) 0x26;
        payload[1] = (byte) 0x03;

        CRPWatchFaceType watchFaceType = info.getWatchFaceType();
        payload[2] = watchFaceType.getValue();

        payload[3] = (byte) (info.isShowPointer() ? 0x01 : 0x00);

        // Photo faces fill both mode bytes, display mode and fixed photo index. Video faces fill
        // byte 4 only, and any other type leaves 4 and 5 zero.
        switch (watchFaceType) {
            case PHOTO_WATCH_FACE:
                payload[4] = info.getPhotoDisplayMode().getValue();
                payload[5] = info.getFixedPhotoIndex();
                break;
            case VIDEO_WATCH_FACE:
                payload[4] = info.getVideoDisplayMode().getValue();
                break;
            default:
                break;
        }

        // Uses the same alpha, red, green, blue split as the other layout builder, written at
        // offsets 6-9.
        int color = info.getElementColor();
        int colorAlpha = (color >> 24) & 0xFF;
        payload[6] = (byte) colorAlpha;
        int colorRed = (color >> 16) & 0xFF;
        payload[7] = (byte) colorRed;
        int colorGreen = (color >> 8) & 0xFF;
        payload[8] = (byte) colorGreen;
        int colorBlue = color & 0xFF;
        payload[9] = (byte) colorBlue;
        int elementPos = 10;
        CRPJieliWatchFaceLayoutInfo.ElementBean[] elementList = info.getElementArray();
        // Each element writes its type, then x and y as two bytes each, so elementPos moves by
        // five; the second element starts at 15.
        for (CRPJieliWatchFaceLayoutInfo.ElementBean bean : elementList) {
            int nextPos = elementPos;
            payload[nextPos++] = bean.getType();

            byte[] xBytes = ByteUtils.intToTwoBytes(bean.getX());
            payload[nextPos++] = xBytes[0];
            payload[nextPos++] = xBytes[1];

            byte[] yBytes = ByteUtils.intToTwoBytes(bean.getY());
            payload[nextPos++] = yBytes[0];
            payload[nextPos++] = yBytes[1];

            elementPos = nextPos;
        }

        return PacketBuilder.buildPacket(0xB4, payload);
    }

    public static byte[] setPhotoWatchFaceDisplayMode(CRPPhotoWatchFaceDisplayMode photoDisplayMode) {
        // Photo and video display modes use sub-commands 0x19 and 0x21. Here 0x19 is a value byte
        // under 0xB4, unlike the 0x19 key of setWatchFaceIndexRequest.
        byte[] payload = new byte[]{0x19, photoDisplayMode.getValue()};
        return PacketBuilder.buildPacket(0xB4, payload);

    }

    public static byte[] setVideoWatchFaceDisplayMode(CRPVideoWatchFaceDisplayMode videoDisplayMode) {
        byte[] payload = new byte[]{0x21, videoDisplayMode.getValue()};
        return PacketBuilder.buildPacket(0xB4, payload);
    }

    public static byte[] setWatchFaceType(CRPWatchFaceType watchFaceType) {
        byte[] payload = new byte[]{0x1F, watchFaceType.getValue()};
        return PacketBuilder.buildPacket(0xB4, payload);

    }

    public static byte[] setWatchFaceTimeStyle(CRPWatchFaceType watchFaceType, CRPWatchFaceTimeStyle timeStyle) {
        byte[] payload = new byte[]{0x24, watchFaceType.getValue(), timeStyle.getValue()};
        return PacketBuilder.buildPacket(0xB4, payload);

    }
    public static byte[] setWatchFaceNumericId(String watchFaceId) {
        byte[] payload = new byte[1 + 4];
        payload[0] = 0x17;
        try {
            // A null or non-numeric string makes parseLong throw; the catch prints the stack trace
            // and returns null instead of a frame.
            long newWatchFaceId = Long.parseLong(watchFaceId);
            byte[] dataBytes = ByteUtils.intToFourBytes(newWatchFaceId);
            System.arraycopy(dataBytes, 0, payload, 1, dataBytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return PacketBuilder.buildPacket(0xB4, payload);
    }
    public static byte[] setWatchFaceIdList(List<String> watchFaceIdList) {
        if (watchFaceIdList == null || watchFaceIdList.isEmpty()) {
            return null;
        }

        // The value is 0x18, the count's low byte, then four bytes per id, so three ids give 2 +
        // 12 = 14 bytes. One unparseable id discards the whole list and returns null.
        int size = 2 + 4 * watchFaceIdList.size();
        byte[] payload = new byte[size];
        payload[0] = 0x18;
        payload[1] = (byte) watchFaceIdList.size();

        try {
            for (int i = 0; i < watchFaceIdList.size(); i++) {
                long id = Long.parseLong(watchFaceIdList.get(i));
                byte[] idBytes = ByteUtils.intToFourBytes(id);
                System.arraycopy(idBytes, 0, payload, 2 + i * 4, idBytes.length);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return PacketBuilder.buildPacket(0xB4, payload);
    }
    public static byte[] setWatchFaceIntIds(int[] ints) {
        if (ints == null || ints.length < 1) {
            return null;
        }

        // Same layout as the string list, but with sub-command 0x13 and int ids that need no
        // parsing; null or empty input still returns null.
        int size = 2 + 4 * ints.length;
        byte[] payload = new byte[size];
        payload[0] = 0x13;
        payload[1] = (byte) ints.length;

        for (int i = 0; i < ints.length; i++) {
            byte[] intBytes = ByteUtils.intToFourBytes(ints[i]);
            System.arraycopy(intBytes, 0, payload, 2 + i * 4, intBytes.length);
        }
        return PacketBuilder.buildPacket(0xB4, payload);
    }

    public static byte[] queryWatchFaceSettings() {
        byte[] payload = new byte[]{0x12};
        return PacketBuilder.buildPacket(0xB4, payload);
    }
    public static byte[] setWatchFaceIndexRequest(int index) {
        // Sends only the index's low byte, under key 0x19 with no sub-command, unlike
        // setWatchFaceIndex, which writes four bytes under 0xB4.
        byte[] payload = new byte[]{(byte) index};

        return PacketBuilder.buildPacket(0x19, payload);
    }
    public static byte[] queryWatchFaceTypeState(CRPWatchFaceType type) {
        // Asks about one face type: 0x23, then that type's value, the same encoding the type
        // setters use.
        byte[] payload = new byte[]{0x23, type.getValue()};
        return PacketBuilder.buildPacket(0xB4, payload);
    }
    public static byte[] queryWatchFaceStatus() {
        byte[] payload = new byte[]{0x10};
        return PacketBuilder.buildPacket(0xB4, payload);
    }
    public static byte[] setWatchFaceOffset(int offset) {
        // Only the offset's low byte is sent, so 260 goes out as 4.
        byte[] payload = new byte[]{0x1B, (byte) offset};
        return PacketBuilder.buildPacket(0xB4, payload);
    }
    public static byte[] setWatchFaceDefault(CRPWatchFaceType watchFaceType) {
        byte[] payload = new byte[]{0x16, watchFaceType.getValue()};
        return PacketBuilder.buildPacket(0xB4, payload);
    }
    public static byte[] queryWatchFaceCapability() {
        // Sub-command 0 gives a one-byte value, so this frame differs from the empty-value
        // queries.
        byte[] payload = new byte[]{0x00};
        return PacketBuilder.buildPacket(0xB4, payload);
    }
    public static byte[] deleteWatchFace() {
        // Delete and the sync query carry no value; with null, PacketBuilder builds a bare
        // five-byte frame.
        return PacketBuilder.buildPacket(0x84, null);
    }
    public static byte[] queryWatchFaceSync() {
        return PacketBuilder.buildPacket(0x29, null);
    }
    public static byte[] setWatchFaceEnabled() {
        // Key 0xA6 is used only here among the command classes.
        byte[] payload = new byte[]{0x01};
        return PacketBuilder.buildPacket(0xA6, payload);
    }
    public static byte[] queryWatchFaceDisplay() {
        byte[] payload = new byte[]{0x07};
        return PacketBuilder.buildPacket(0xB4, payload);
    }
    public static byte[] queryWatchFaceLayoutInfo() {
        byte[] payload = new byte[]{0x20};
        return PacketBuilder.buildPacket(0xB4, payload);
    }
    public static byte[] queryWatchFaceHeader() {
        byte[] payload = new byte[]{};
        return PacketBuilder.buildPacket(0xB4, payload);
    }
    public static byte[] queryWatchFaceBackgroundInfo() {
        byte[] payload = new byte[]{};
        return PacketBuilder.buildPacket(0xB4, payload);
    }
    public static byte[] queryWatchFaceElements() {
        byte[] payload = new byte[]{};
        return PacketBuilder.buildPacket(0xB4, payload);
    }
}

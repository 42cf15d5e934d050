package ble.command;

import java.nio.charset.StandardCharsets;

import util.ByteUtils;

public class TextCommands2 {

    public static byte[] queryTextType2() {
        return PacketBuilder.buildPacket(81, new byte[]{2});
    }

    public static byte[] setText(String text) {
        byte[] calendarAppContent = ByteUtils.getLimitedBytes(text, 20, StandardCharsets.UTF_8);
        if (ByteUtils.isEmpty(calendarAppContent)) {
            return null;
        }
        byte[] values = new byte[calendarAppContent.length + 2];
        values[0] = 3;
        values[1] = 1;
        System.arraycopy(calendarAppContent, 0, values, 2, calendarAppContent.length);
        return PacketBuilder.buildPacket(-70, values);
    }

    public static byte[] queryTextAll() {
        return PacketBuilder.buildPacket(81, new byte[]{});
    }

    public static byte[] clearText() {
        return PacketBuilder.buildPacket(81, new byte[]{0});
    }

    public static byte[] queryTextState() {
        return PacketBuilder.buildPacket(-70, new byte[]{0});
    }

    public static byte[] clearTextState() {
        return PacketBuilder.buildPacket(-70, new byte[]{});
    }
}

/*
 * Builds calendar-event frames under message type 0xB9 and returns them without sending. Each
 * method assembles a payload array and hands it to PacketBuilder.buildPacket. The event setter
 * packs these fields in order: id, a length-prefixed UTF-8 title that truncateTitle keeps within
 * 200 bytes, start and end hour and minute, and a four-byte time from ByteUtils. Delete and remind
 * frames share the prefix 8 and differ only in their second byte (2 or 1) before the id.
 */
package ble.command;

import android.text.TextUtils;

import com.caltenex.ble.conn.bean.CRPCalendarEventInfo;

import util.ByteUtils;

import java.nio.charset.StandardCharsets;

/**
 * 日历 / 行程事件指令帧构建器。
 *
 * <p>每个方法只负责"构造 payload → PacketBuilder.buildPacket()"，不含任何 BLE 发送逻辑。</p>
 */
public class CalendarCommands {

    /** 构建查询日程列表指令（payload: []）。 */
    public static byte[] buildCalendarQueryCmd() {
        return PacketBuilder.buildPacket((byte) 0xB9, new byte[]{});
    }

    /**
     * 构建删除事件指令。
     *
     * @param id 事件 ID
     */
    public static byte[] buildCalendarDeleteCmd(int id) {
        return PacketBuilder.buildPacket((byte) 0xB9, new byte[]{8, 2, (byte) id});
    }

    /**
     * 构建设置事件指令（含标题、时间）。
     * payload: 8 + 0 + id(1字节) + titleLength(1字节) + title(?字节)
     *        + startHour(1字节) + startMinute(1字节) + endHour(1字节)
     *        + endMinute(1字节) + time
     *
     * @param calendar 日程信息，null 则返回 null
     * @return 指令字节，calendar 为 null 时返回 null
     */
    public static byte[] buildCalendarEventCmd(CRPCalendarEventInfo calendar) {
        // A null event yields null instead of a frame, so callers must check before sending.
        if (calendar == null) {
            return null;
        }

        byte[] title = truncateTitle(calendar.getTitle(), 200);
        // The payload has 12 fixed bytes: the header (8, 0, id, title length), four time-of-day
        // bytes and four time bytes. For example, the title "Gym" encodes to 3 bytes, giving a
        // 15-byte array with the time at indexes 11 to 14.
        byte[] data = new byte[12 + title.length];
        data[0] = 8;
        data[1] = 0;
        data[2] = (byte) calendar.getId();
        // The title is at most 200 bytes, so it fits in 8 bits. Lengths from 128 to 200 read as
        // negative Java bytes but carry the same bit pattern.
        data[3] = (byte) title.length;
        System.arraycopy(title, 0, data, 4, title.length);

        // index now points just past the title, so the following fields shift with the title
        // length.
        int index = 4 + title.length;
        data[index++] = (byte) calendar.getStartHour();
        data[index++] = (byte) calendar.getStartMinute();
        data[index++] = (byte) calendar.getEndHour();
        data[index++] = (byte) calendar.getEndMinute();
        byte[] time = ByteUtils.intToFourBytes(calendar.getTime());
        System.arraycopy(time, 0, data, index, time.length);

        return PacketBuilder.buildPacket((byte) 0xB9, data);
    }

    /**
     * 将标题截断至最大字节数（UTF-8），空标题以空格代替。
     *
     * @param title 原始标题
     * @param maxLength 最大字节数
     * @return 截断后的字节数组
     */
    private static byte[] truncateTitle(String title, int maxLength) {
        // A null or empty title becomes one space, so the title field is never zero-length.
        if (TextUtils.isEmpty(title)) {
            title = " ";
        }

        // Drops one char from the end per pass and re-encodes until the UTF-8 size is within
        // maxLength. For example, 70 three-byte characters (210 bytes) lose four chars to reach 66
        // chars, which is 198 bytes.
        while (maxLength < title.getBytes(StandardCharsets.UTF_8).length) {
            title = title.substring(0, title.length() - 1);
        }

        return title.getBytes(StandardCharsets.UTF_8);
    }

    /** 构建开关日程指令（payload: []，参数未使用）。 */
    public static byte[] buildCalendarSwitchCmd(boolean enable, int index) {
        return PacketBuilder.buildPacket((byte) 0xB9, new byte[]{});
    }

    /** 构建同步事件指令（payload: []）。 */
    public static byte[] buildCalendarSyncCmd() {
        return PacketBuilder.buildPacket((byte) 0xB9, new byte[]{});
    }

    /**
     * 构建事件提醒指令。
     *
     * @param id 事件 ID
     */
    public static byte[] buildCalendarRemindCmd(int id) {
        return PacketBuilder.buildPacket((byte) 0xB9, new byte[]{8, 1, (byte) id});
    }

    /** 构建清空日程指令（payload: []）。 */
    public static byte[] buildCalendarClearCmd() {
        return PacketBuilder.buildPacket((byte) 0xB9, new byte[]{});
    }
}

/*
 * Builds history and sport-record frames across several message types (0xB8, 0x33, 0xBC, 0x32,
 * 0xB6, 0xB9). Each frame has a small fixed payload or none, and nothing is sent here. Day-based
 * builders take their day byte from CRPHistoryDay values.
 */
package ble.command;

import com.caltenex.ble.conn.type.CRPHistoryDay;

/**
 * 历史 / 运动记录指令帧构建器。
 *
 * <p>每个方法只负责"构造 payload → PacketBuilder.buildPacket()"，不含任何 BLE 发送逻辑。</p>
 */
public class HistoryCommands {

    /** 构建查询今日有无历史记录指令（payload: [3]）。 */
    public static byte[] buildQueryHistoryCmd() {
        return PacketBuilder.buildPacket((byte) 0xB8, new byte[]{3});
    }

    /**
     * 构建同步历史记录数量指令。
     *
     * @param day 历史天数，大于 THE_DAY_BEFORE_YESTERDAY 时返回 null
     */
    public static byte[] buildHistoryCountCmd(byte day) {
        // A day value above THE_DAY_BEFORE_YESTERDAY yields null. The comparison is on signed
        // bytes.
        if (day > CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY.getValue()) {
            return null;
        }
        byte[] data = new byte[1];
        // That exact day selects sub-code 4, and any lower day value selects 3.
        data[0] = day == CRPHistoryDay.THE_DAY_BEFORE_YESTERDAY.getValue() ? (byte) 4 : (byte) 3;
        return PacketBuilder.buildPacket((byte) 0x33, data);
    }

    /**
     * 构建同步多条历史记录指令。
     *
     * @param start 起始日
     * @param end   结束日
     */
    public static byte[] buildHistoryRangeCmd(byte start, byte end) {
        return PacketBuilder.buildPacket((byte) 0xB8, new byte[]{2, start, end});
    }

    /**
     * 构建同步单天历史记录指令。
     *
     * @param day 历史日期
     */
    public static byte[] buildHistoryDayCmd(CRPHistoryDay day) {
        byte[] data;
        // TODAY produces the two-byte payload [1, value], and every other day produces [1, 1,
        // value].
        if (day == CRPHistoryDay.TODAY) {
            data = new byte[]{1, day.getValue()};
        } else {
            data = new byte[]{1, 1, day.getValue()};
        }
        return PacketBuilder.buildPacket((byte) 0xBC, data);
    }

    /** 构建同步运动记录指令（0x32, no payload）。 */
    public static byte[] buildHistorySyncCmd() {
        // This builder passes null rather than an empty array as the payload.
        return PacketBuilder.buildPacket((byte) 0x32, null);
    }

    /**
     * 构建设置历史记录类型指令。
     *
     * @param value 历史记录类型值
     */
    public static byte[] buildHistoryTypeCmd(byte value) {
        return PacketBuilder.buildPacket((byte) 0xB6, new byte[]{1, value});
    }

    // 历史记录相关指令

    public static byte[] encodeHistoryFlag(boolean open) {
        return PacketBuilder.buildPacket((byte) 0xB9, new byte[]{});
    }

    public static byte[] queryHistoryDays() {
        return PacketBuilder.buildPacket((byte) 0xB9, new byte[]{});
    }

    public static byte[] encodeHistoryDay(CRPHistoryDay day) {
        // The day byte follows the fixed prefix 0x1A, 0x03.
        return PacketBuilder.buildPacket((byte) 0xB9, new byte[]{0x1A, 0x03, day.getValue()});
    }


    public static byte[] clearHistory() {
        return PacketBuilder.buildPacket((byte) 0xB9, new byte[]{});
    }

    public static byte[] encodeHistoryEnable(boolean enable) {
        byte params[] = new byte[3];
        params[0] = (byte) 0x0a;
        params[1] = (byte) 0x00;
        // Enabling writes 0, and disabling writes 0xFF, which is -1 as a Java byte.
        params[2] = (byte) (enable ? 0 : 0xff);
        return PacketBuilder.buildPacket((byte) 0xB9, params);
    }
}

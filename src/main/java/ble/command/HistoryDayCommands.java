/*
 * Builds one-byte history requests: command 0x5C for categories, 0x5D for detail and 0x59 for
 * summary, each carrying a day code. The query methods map the day enum to that code and pass it
 * to the matching encode method.
 */
package ble.command;

import com.caltenex.ble.conn.type.CRPCategoryHistoryDay;

public class HistoryDayCommands {
    /**
     * The single parameter byte is the day code.
     */
    private static byte[] encodeHistoryCmd(byte cmd, byte day) {
        return PacketBuilder.buildPacket(cmd, new byte[]{day});
    }

    public static byte[] queryHistoryCategory(CRPCategoryHistoryDay categoryHistoryDay) {
        byte day = 0x00;
        // Only YESTERDAY maps to 0x02. Every other value maps to 0x00, including null, since ==
        // does not throw.
        if (categoryHistoryDay == CRPCategoryHistoryDay.YESTERDAY) {
            day = 0x02;
        }
        return encodeHistoryQuery(day);
    }

    public static byte[] encodeHistoryQuery(byte day) {
        return encodeHistoryCmd((byte) 0x5c, day);
    }

    public static byte[] queryHistoryDetail(
            CRPCategoryHistoryDay categoryHistoryDay) {
        byte day = 0x00;
        if (categoryHistoryDay == CRPCategoryHistoryDay.YESTERDAY) {
            day = 0x02;
        }

        return encodeHistoryDetail(day);
    }

    public static byte[] encodeHistoryDetail(byte day) {
        return encodeHistoryCmd((byte) 0x5d, day);
    }

    public static byte[] queryHistorySummary(
            CRPCategoryHistoryDay categoryHistoryDay) {
        byte day = 0x00;
        if (categoryHistoryDay == CRPCategoryHistoryDay.YESTERDAY) {
            day = 0x02;
        }

        return encodeHistorySummary(day);
    }

    public static byte[] encodeHistorySummary(byte day) {
        return encodeHistoryCmd((byte) 0x59, day);
    }
}

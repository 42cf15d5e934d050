/*
 * Encodes a quiet period as four bytes (start hour, start minute, end hour, end minute) under key
 * 113; the query uses key 0x81 with no value.
 */
package ble.command;

import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo;

public class DoNotDisturbCommand {
    public static byte[] setDoNotDisturb(CRPPeriodTimeInfo info) {
        return PacketBuilder.buildPacket(113, new byte[]{
                (byte) info.getStartHour(),
                (byte) info.getStartMinute(),
                (byte) info.getEndHour(),
                (byte) info.getEndMinute()
        });
    }
    public static byte[] queryDoNotDisturb() {
        return PacketBuilder.buildPacket(0x81, null);
    }
}

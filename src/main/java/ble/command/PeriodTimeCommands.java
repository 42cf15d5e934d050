/*
 * Builds the frames that read and set a single daily time period, both through PacketBuilder.
 */
package ble.command;

import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo;

// Period time command encoding.
public class PeriodTimeCommands {

    public static byte[] queryPeriodTime() {
        // The query carries no parameters.
        return PacketBuilder.buildPacket((byte) 0x82, null);
    }

    public static byte[] encodePeriodTime(CRPPeriodTimeInfo periodTimeInfo) {
        // Four bytes in this order: start hour, start minute, end hour, end minute. Each cast
        // keeps only the low eight bits.
        byte[] params = new byte[4];
        params[0] = (byte) periodTimeInfo.getStartHour();
        params[1] = (byte) periodTimeInfo.getStartMinute();
        params[2] = (byte) periodTimeInfo.getEndHour();
        params[3] = (byte) periodTimeInfo.getEndMinute();
        return PacketBuilder.buildPacket(0x72, params);
    }
}

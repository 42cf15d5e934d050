/*
 * Builds do-not-disturb packets, all under command 0xBB. Only encodeDndPeriod adds parameters: 0C
 * 03, then start hour, start minute, end hour and end minute, each cut to one byte.
 */
package ble.command;

import com.caltenex.ble.conn.bean.CRPPeriodTimeInfo;

/**
 * Do Not Disturb 勿扰模式相关指令
 */
public class DndCommands {

    public static byte[] queryDnd() {
        return PacketBuilder.buildPacket((byte) 0xBB, new byte[]{});
    }

    public static byte[] encodeDndPeriod(CRPPeriodTimeInfo dndPeriodTime) {

        byte[] params = new byte[6];
        params[0] = 0x0c;
        params[1] = 0x03;
        // For example, a period from 22:30 to 07:00 is sent as 0C 03 16 1E 07 00.
        params[2] = (byte) dndPeriodTime.getStartHour();
        params[3] = (byte) dndPeriodTime.getStartMinute();
        params[4] = (byte) dndPeriodTime.getEndHour();
        params[5] = (byte) dndPeriodTime.getEndMinute();
        return PacketBuilder.buildPacket((byte) 0xBB, params);
    }

    public static byte[] encodeDndEnable(boolean open) {
        return PacketBuilder.buildPacket((byte) 0xBB, new byte[]{});
    }

    public static byte[] clearDnd() {
        return PacketBuilder.buildPacket((byte) 0xBB, new byte[]{});
    }
}

package ble.command;

import com.caltenex.ble.conn.type.CRPHistoryDay;

/**
 * 历史记录相关指令
 */
public class HistoryCommands2 {

    public static byte[] encodeHistoryFlag(boolean open) {
        return PacketBuilder.buildPacket((byte) 0xB9, new byte[]{});
    }

    public static byte[] queryHistoryDays() {
        return PacketBuilder.buildPacket((byte) 0xB9, new byte[]{});
    }

    public static byte[] encodeHistoryDay(CRPHistoryDay day) {
        return PacketBuilder.buildPacket((byte) 0xB9, new byte[]{0x1A, 0x03, day.getValue()});
    }


    public static byte[] clearHistory() {
        return PacketBuilder.buildPacket((byte) 0xB9, new byte[]{});
    }

    public static byte[] encodeHistoryEnable(boolean enable) {
        byte params[] = new byte[3];
        params[0] = (byte) 0x0a;
        params[1] = (byte) 0x00;
        params[2] = (byte) (enable ? 0 : 0xff);
        return PacketBuilder.buildPacket((byte) 0xB9, params);
    }

}

package ble.command;

import com.caltenex.ble.conn.bean.CRPHandWashingPeriodInfo;

// Hand washing reminder configuration commands.
public class HandWashCommands {

    public static byte[] queryHandWashing() {
        return PacketBuilder.buildPacket((byte) 0x87, new byte[]{
                (byte) 0x03  // query hand wash reminder
        });
    }

    public static byte[] encodeHandWashing(CRPHandWashingPeriodInfo handWashingInfo) {
        byte enable = handWashingInfo.isEnable() ? (byte) 0x01 : (byte) 0x00;
        byte startHour = (byte) handWashingInfo.getStartHour();
        byte startMinute = (byte) handWashingInfo.getStartMinute();
        byte count = (byte) handWashingInfo.getCount();
        byte period = (byte) handWashingInfo.getPeriod();

        return PacketBuilder.buildPacket(0x77, new byte[] {
                (byte) 0x03, // set hand wash reminder
                enable,    // on or off, 0 or 1
                startHour,    // start hour
                startMinute, // start minute
                count,        // count
                period,    // period
        });
    }
}

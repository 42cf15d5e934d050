/*
 * Builds alarm command packets for PacketBuilder. Both alarm setters share packAlarmFields, which
 * lays one alarm out as eight bytes: encodeAlarmInfo sends them under command 0xB9 after the
 * prefix 05 00, and encodeAlarmSingle sends them bare under command 0x11.
 */
package ble.command;

import androidx.annotation.NonNull;

import com.caltenex.ble.conn.bean.CRPAlarmInfo;

import java.util.Calendar;

import util.ByteUtils;

/**
 * 闹钟相关指令
 */
public class AlarmCommands {

    public static byte[] queryAlarms() {
        return PacketBuilder.buildPacket(0x21, null);
    }

    public static byte[] encodeAlarmIndex(int index) {
        byte[] params = new byte[3];
        params[0] = (byte) 0x05;
        params[1] = (byte) 0x02;
        params[2] = (byte) index;
        return PacketBuilder.buildPacket((byte) 0xb9, params);
    }


    public static byte[] encodeAlarmInfo(CRPAlarmInfo alarmInfo) {
        byte[] params = new byte[10];
        params[0] = (byte) 0x05;
        params[1] = (byte) 0x00;

        byte[] alarmInfoBytes = packAlarmFields(alarmInfo);
        System.arraycopy(alarmInfoBytes, 0, params, 2, alarmInfoBytes.length);

        return PacketBuilder.buildPacket((byte) 0xb9, params);
    }

    public static byte[] clearAlarms() {
        return PacketBuilder.buildPacket((byte) 0xB9, new byte[]{});
    }

    public static byte[] encodeAlarmSingle(CRPAlarmInfo alarmInfo) {
        return PacketBuilder.buildPacket(0x11, packAlarmFields(alarmInfo));
    }

    public static byte[] queryAlarmList() {
        return PacketBuilder.buildPacket((byte) 0xB9, new byte[]{});
    }

    /**
     * Packs the alarm into bytes 0 to 7 in this order: id, enable flag (1 or 0), type, hour,
     * minute, a two-byte date, then the raw repeat mode. Each int keeps only its low eight bits.
     */
    @NonNull
    private static byte[] packAlarmFields(CRPAlarmInfo alarmInfo) {
        byte[] alarmInfoBytes = new byte[8];
        alarmInfoBytes[0] = (byte) alarmInfo.getId();
        alarmInfoBytes[1] = (byte) (alarmInfo.isEnable() ? 1 : 0);

        int type;
        int dateBin = 0;
        int repeatMode = alarmInfo.getRepeatMode();
        // Repeat mode 0 gives type 0 and is the only case with a non-zero date. Exactly 127 gives
        // type 1, and any other value gives type 2 with date 0.
        if (repeatMode == 0) {
            // When the alarm has no date, today's date is used.
            Calendar cDate = Calendar.getInstance();
            if (alarmInfo.getDate() != null) {
                cDate.setTime(alarmInfo.getDate());
            }
            type = 0;
            // Calendar months run 0 to 11, hence the +1. The date packs the year offset from 2015
            // into bits 12 and up, the month into bits 8 to 11 and the day into the low byte. Year
            // offset 9, month index 2 and day 5 give (9<<12)+(3<<8)+5 = 37637. The value stays
            // within 16 bits only for offsets 0 to 15.
            dateBin = ((cDate.get(Calendar.YEAR) - 2015) << 12)
                    + ((cDate.get(Calendar.MONTH) + 1) << 8)
                    + cDate.get(Calendar.DAY_OF_MONTH);
        } else if (repeatMode == 127) {
            type = 1;
        } else {
            type = 2;
        }
        alarmInfoBytes[2] = (byte) type;
        alarmInfoBytes[3] = (byte) (alarmInfo.getHour());
        alarmInfoBytes[4] = (byte) (alarmInfo.getMinute());
        System.arraycopy(ByteUtils.intToTwoBytes(dateBin), 0, alarmInfoBytes, 5, 2);
        alarmInfoBytes[7] = (byte) repeatMode;
        return alarmInfoBytes;
    }
}

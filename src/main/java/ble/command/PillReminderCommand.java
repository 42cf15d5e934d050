/*
 * Packs one pill reminder into a 58-byte value and sends it under key 0x9A. The value holds the
 * id, the date offset, a name cut to at most 30 UTF-8 bytes, a repeat byte, then up to eight
 * three-byte times. Another builder sends the same key with a two-byte value.
 */
package ble.command;

import com.caltenex.ble.conn.bean.CRPPillReminderInfo;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class PillReminderCommand {
    /**
     * Subtracts each char's UTF-8 length from a budget of 31 and cuts before the char that takes
     * it to zero or below. So 31 ASCII letters keep 30, and eleven 3-byte chars keep ten.
     */
    private static String truncateToUtf8Limit(String str) {
        int nameMax = 31;
        int realLength = 0;
        int count = str.length();
        for (int i = 0; i < count; i++) {
            String temp = str.substring(i, i + 1);
            nameMax -= temp.getBytes(StandardCharsets.UTF_8).length;
            if (nameMax <= 0) {
                str = str.substring(0, realLength);
                break;
            }
            realLength = realLength + 1;
        }
        return str;
    }
    public static byte[] queryPillReminder() {
        return PacketBuilder.buildPacket(0xAA, null);
    }
    public static byte[] setPillReminder(CRPPillReminderInfo crpPillReminderInfo) {
        List<CRPPillReminderInfo.ReminderTimeBean> reminderTimeList = null;
        int reminderTimeCount = 8;
        // Offsets: 0 id, 1 date offset, 2-32 name, 33 repeat, 34-57 eight time slots; unused bytes
        // stay zero.
        byte[] data = new byte[2 + 32 + 24];

        byte id = (byte) crpPillReminderInfo.getId();
        data[0] = id;


        byte dateOffset = (byte) crpPillReminderInfo.getDateOffset();
        data[1] = dateOffset;


        String name = crpPillReminderInfo.getName();
        String truncatedName = truncateToUtf8Limit(name);
        byte[] nameBytes = truncatedName.getBytes(StandardCharsets.UTF_8);

        System.arraycopy(nameBytes, 0, data, 2, nameBytes.length);

        byte pos = 33;

        byte repeat = (byte) crpPillReminderInfo.getRepeat();
        data[pos] = repeat;

        pos += 1;
        reminderTimeList = crpPillReminderInfo.getReminderTimeList();
        // Only the first eight times are kept, so the slots end at byte 57.
        if (reminderTimeCount < reminderTimeList.size()) {
            reminderTimeList = reminderTimeList.subList(0, reminderTimeCount);
        }

        int i = 0;

        for (int timeSize = reminderTimeList.size(); i < timeSize; ++i) {
            CRPPillReminderInfo.ReminderTimeBean reminderTimeBean = reminderTimeList.get(i);
            int time = reminderTimeBean.getTime();
            // Each time is a minute count split into hour and minute, so 545 gives 9 and 5. They
            // are written at 34 + i*3, with the count in the third byte.
            int hours = time / 60;
            int minutes = time % 60;
            int timePos = pos + i * 3;

            byte hour = (byte) hours;
            data[timePos] = hour;

            byte minute = (byte) minutes;
            data[timePos + 1] = minute;

            byte count = (byte) reminderTimeBean.getCount();
            data[timePos + 2] = count;
        }

        return PacketBuilder.buildPacket(0x9A, data);

    }
    public static byte[] setPillReminderIndex(int id) {
        return PacketBuilder.buildPacket(0x9A, new byte[]{(byte) 0xFF, (byte) id});
    }

}

/*
 * Decodes calendar event packets into event objects and is stateless. One method reads a single
 * event: an id, a length-prefixed UTF-8 title, start and end hour and minute, and a 4-byte time.
 * The other reads the saved-event list as fixed 5-byte records of id plus time. Both return null
 * for empty or too-short input.
 */
package app.protocol.parse;

import com.caltenex.ble.conn.bean.CRPCalendarEventInfo;
import com.caltenex.ble.conn.bean.CRPSavedCalendarEventInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import util.ByteUtils;

public class CalendarEventParser {

    public static CRPCalendarEventInfo parseCalendarEvent(byte[] cmd) {
        if (ByteUtils.isEmpty(cmd) || cmd.length < 12) {
            return null;
        }

        CRPCalendarEventInfo eventInfo = new CRPCalendarEventInfo();

        byte id = cmd[2];
        eventInfo.setId(id);

        // Unsigned: a title may have up to 200 bytes.
        int size = cmd[3] & 0xFF;
        byte[] strBytes = new byte[size];
        System.arraycopy(cmd, 4, strBytes, 0, strBytes.length);
        String title = new String(strBytes, StandardCharsets.UTF_8);
        eventInfo.setTitle(title);

        // The fields after the title are found from the title length. For size 5 the title is
        // bytes 4..8, the hours and minutes are bytes 9..12, and the time is bytes 13..16.
        int index = 3 + size + 1;
        eventInfo.setStartHour(cmd[index++]);
        eventInfo.setStartMinute(cmd[index++]);
        eventInfo.setEndHour(cmd[index++]);
        eventInfo.setEndMinute(cmd[index++]);

        byte[] dateDataByte = new byte[4];
        System.arraycopy(cmd, index, dateDataByte, 0, 4);
        long time = ByteUtils.bytesToLong(dateDataByte);
        eventInfo.setTime(time);

        return eventInfo;
    }

    public static List<CRPSavedCalendarEventInfo> parseSavedCalendarEvents(byte[] cmd) {
        if (ByteUtils.isEmpty(cmd) || cmd.length < 8) {
            return null;
        }

        List<CRPSavedCalendarEventInfo> savedCalendarEventInfoList = new ArrayList<>();
        // Records are 5 bytes from byte 3: an id byte, then four time bytes. A 13-byte packet
        // holds records at 3 and 8, and the minimum of 8 bytes holds one.
        for (int i = 3; i < cmd.length; i+=5) {
            byte id = cmd[i];

            byte[] dateDataByte = new byte[4];
            System.arraycopy(cmd, i + 1, dateDataByte, 0, 4);
            long time = ByteUtils.bytesToLong(dateDataByte);

            savedCalendarEventInfoList.add(new CRPSavedCalendarEventInfo(id, time));
        }
        return savedCalendarEventInfoList;
    }
}

/*
 * Builds time packets. encodeCurrentTime and toGmt8Millis both read the local wall-clock time as
 * if it were GMT+8, so the value matches the phone's clock face rather than the true instant.
 * encodeRawOffset sends the local offset in seconds.
 */
package ble.command;

import com.caltenex.ble.util.BleLog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import util.ByteUtils;

/**
 * 时间相关指令
 */
public class TimeCommands {

    public static int parseFirstByte(byte[] value) {
        // Bytes above 0x7F come back negative, so a first byte of 0xFF also yields -1.
        return ByteUtils.isEmpty(value) ? -1 : value[0];
    }

    public static long toGmt8Millis(long millis) {
        TimeZone defaultTimeZone = TimeZone.getDefault();
        int rawOffset = defaultTimeZone.getRawOffset();
        int DSTSavings = defaultTimeZone.getDSTSavings();
        // Daylight time is checked at the original instant, before the shift below. With a UTC+1
        // default zone, 3600000 minus 28800000 is subtracted, which adds seven hours.
        boolean inDaylightTime = defaultTimeZone.inDaylightTime(new Date(millis));
        TimeZone tz8 = TimeZone.getTimeZone("GMT+8");
        int rawOffset8 = tz8.getRawOffset();
        millis -= (rawOffset - rawOffset8);
        if (inDaylightTime) {
            millis = millis - DSTSavings;
        }
        return millis;
    }

    public static byte[] queryTimeSettings() {
        return PacketBuilder.buildPacket(0x27, null);
    }

    public static byte[] encodeTimeFormat(int format) {
        byte[] params = {(byte) format};
        return PacketBuilder.buildPacket(0x17, params);
    }

    public static byte[] encodeCurrentTime() {
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String currentTime = sdf.format(new Date());
        TimeZone timeZone = TimeZone.getTimeZone("GMT+8");
        // The zone is set after formatting and before parsing, so the local wall time is read back
        // as GMT+8. In UTC+1, a local 12:00 becomes 12:00 GMT+8, an instant seven hours earlier.
        sdf.setTimeZone(timeZone);
        Date date = null;
        try {
            date = sdf.parse(currentTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date != null) {
            // Bytes 0 to 3 hold the seconds since the epoch, and byte 4 holds the fixed zone value
            // 8.
            long timestamp = date.getTime() / 1000;
            byte[] params = new byte[5];
            byte[] timeBytes = ByteUtils.intToFourBytes(timestamp);
            System.arraycopy(timeBytes, 0, params, 0, 4);

            int timezone = 8;
            params[4] = (byte) timezone;

            return PacketBuilder.buildPacket(0x31, params);
        }

        return null;
    }


    public static byte[] encodeRawOffset() {
        byte params[] = new byte[6];
        // getOffset includes any daylight-saving shift in effect now; UTC+5:30 gives 19800
        // seconds.
        int defaultRawOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
        BleLog.d("defaultRawOffset: " + defaultRawOffset);

        params[0] = (byte) 0x07;
        params[1] = (byte) 0x00;
        byte[] rawOffsetByte = ByteUtils.intToFourBytes(defaultRawOffset);
        System.arraycopy(rawOffsetByte, 0, params, 2, rawOffsetByte.length);

        return PacketBuilder.buildPacket((byte) 0xBB, params);
    }
}

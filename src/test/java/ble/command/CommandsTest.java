/*
 * Builds frames with the static command builders and compares them as hex, and sends some through
 * CommandSender to check what reaches the fake WatchDevice. In every expected frame the fourth
 * byte equals the whole frame's length, for example 0x0F for the fifteen-byte alarm frame.
 * Multi-byte numbers are mostly written low byte first, and decimals such as prices and
 * coordinates are scaled to integers. tearDown resets the device after each test.
 */
package ble.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.caltenex.ble.conn.bean.CRPAlarmInfo;
import com.caltenex.ble.conn.bean.CRPContactInfo;
import com.caltenex.ble.conn.bean.CRPDailyGoalsInfo;
import com.caltenex.ble.conn.bean.CRPMuslimLocationInfo;
import com.caltenex.ble.conn.bean.CRPPhysiologcalPeriodInfo;
import com.caltenex.ble.conn.bean.CRPSedentaryReminderPeriodInfo;
import com.caltenex.ble.conn.bean.CRPStockPriceInfo;
import com.caltenex.ble.conn.bean.CRPTodayWeatherInfo;
import com.caltenex.ble.conn.bean.CRPWorldClockInfo;
import com.caltenex.ble.conn.type.CRPCategoryHistoryDay;
import com.caltenex.ble.conn.type.CRPHistoryDay;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import sender.CommandSender;
import util.ByteUtils;
import watch.WatchDevice;

/** Frames of the command classes, header FE EA 20 length key, then the payload. */
@RunWith(RobolectricTestRunner.class)
public class CommandsTest {

    @After
    public void tearDown() {
        WatchDevice.get().reset();
    }

    private static String hex(byte[] frame) {
        return ByteUtils.toHexString(frame);
    }

    @Test
    public void alarmFramesReachTheWatch() {
        CRPAlarmInfo once = new CRPAlarmInfo(3, true, 0, new GregorianCalendar(2024, 2, 9).getTime(), 7, 30);
        // date: (2024 - 2015) << 12 | 3 << 8 | 9, little-endian
        byte[] frame = AlarmCommands.encodeAlarmInfo(once);
        // The date packs to 0x9309 and goes out as 09 93; hour 7 and minute 30 are 07 and 1E.
        assertEquals("FEEA200FB9" + "0500" + "030100071E099300", hex(frame));
        CRPAlarmInfo daily = new CRPAlarmInfo(1, false, 127, null, 22, 5);
        // This alarm has no date: 22 = 16, 5 = 05 and 127 = 7F, under key 0x11 instead of 0xB9.
        assertEquals("FEEA200D11" + "0100011605" + "00007F", hex(AlarmCommands.encodeAlarmSingle(daily)));

        WatchDevice.get().connect("Band");
        // The sender passes the frame through unchanged.
        CommandSender.getSender().send(frame);
        assertEquals(hex(frame), hex(WatchDevice.get().getFrames().get(0)));
    }

    @Test
    public void contactNameDropsWhatTheWatchCannotDrawAndIsPadded() {
        // The name ends in a surrogate pair, which is dropped before encoding.
        CRPContactInfo contact = new CRPContactInfo(1, "Ann\uD83D\uDE00", "123", 0, 10, 20, 0x01020304);
        byte[] frame = ContactCommands.buildContactCmd(contact);
        // Name and number fields are twenty bytes each: three character bytes plus seventeen
        // zeros.
        String name = "416E6E" + "00".repeat(17);
        String number = "313233" + "00".repeat(17);
        // 10 and 20 are 0A and 14; 0x01020304 goes out low byte first as 04 03 02 01; 0x36 = 54 =
        // 5 + 5 + 4 + 20 + 20.
        assertEquals("FEEA2036F2" + "0201010A14" + "04030201" + name + number, hex(frame));
    }

    @Test
    public void notificationTextAndChatRepliesGoToTheWatch() {
        // "Hi" is 48 69 in ASCII.
        assertEquals("FEEA2008B70D4869", hex(TextNotifyCommands.encodeNotifyText("Hi")));
        WatchDevice.get().connect("Band");
        // One call sends two frames: the text frame, then a five-byte frame of header and key
        // alone.
        ChatCommands.sendChatText(CommandSender.getSender(), "hi");
        List<byte[]> frames = WatchDevice.get().getFrames();
        assertEquals("FEEA200BBB" + "02010700" + "6869", hex(frames.get(0)));
        assertEquals("FEEA2005BB", hex(frames.get(1)));
    }

    @Test
    public void remindersAndGoals() {
        // 60, 100, 9 and 18 are 3C, 64, 09 and 12, one byte each.
        assertEquals("FEEA2009733C640912",
                hex(SedentaryReminderCommands.setSedentaryReminderPeriod(
                        new CRPSedentaryReminderPeriodInfo((byte) 60, (byte) 100, (byte) 9, (byte) 18))));
        // Each goal is a tag byte and a four-byte value, low first: 8000 = 0x1F40 as 40 1F, 300 =
        // 0x012C as 2C 01, 45 = 2D; five zero bytes close the 27-byte frame.
        assertEquals("FEEA201BB9" + "0000" + "01401F0000" + "022C010000" + "042D000000" + "0000000000",
                hex(DailyGoalsCommands.setDailyGoals(new CRPDailyGoalsInfo(8000, 300, 45))));
    }

    @Test
    public void periodStartMonthCountsFromOne() {
        CRPPhysiologcalPeriodInfo period = new CRPPhysiologcalPeriodInfo(28, 5,
                new GregorianCalendar(2024, 2, 9).getTime(), 20, 30, true, false, false, false);
        // flags, 0x0F, cycle 28, menses 5, March 9, reminder 20:30 four times
        assertEquals("FEEA201375" + "F10F1C05" + "0309" + "141E".repeat(4), hex(PeriodCommands.buildPeriodCmd(period)));
    }

    @Test
    public void todayWeatherWritesPm25HighByteFirst() {
        CRPTodayWeatherInfo weather = new CRPTodayWeatherInfo("Paris", 2, 21, 0x0102, 6, 45, 19, 30, null, null);
        // The city's last character goes: the empty suffix literal stays as it is.
        assertEquals("FEEA2012B5" + "000215" + "0102" + "062D131E" + "50617269",
                hex(WeatherCommands.setTodayWeather(weather)));
    }

    @Test
    public void stockPriceScalesToEightByteValues() {
        CRPStockPriceInfo price = new CRPStockPriceInfo(1, true, 12.34f, 0, 1.5f, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        byte[] frame = StockCommands.setStockPrice(price);
        // 12.34 × 10000 = 123400 = 0x01E208, written as eight bytes, low first, after 0E 03 01.
        assertEquals(93, frame.length);
        assertEquals("0E0301" + "08E2010000000000", hex(Arrays.copyOfRange(frame, 5, 16)));
        // 1.5 appears as 0x0096 = 150, a scale of 100, in bytes 24 and 25.
        assertEquals("9600", hex(Arrays.copyOfRange(frame, 24, 26)));
        // The 93-byte frame ends in a zero byte.
        assertEquals(0, frame[92]);
    }

    @Test
    public void worldClockAndTimeZone() {
        CRPWorldClockInfo clock = new CRPWorldClockInfo((byte) 2, "Tokyo", 540, 139.5, 35.25, 60);
        // 540 = 0x021C; 139.5 and 35.25 are scaled by 1,000,000 to 139,500,000 = 0x085099E0 and
        // 35,250,000 = 0x0219DF50, all four bytes low first; 60 = 3C; the name's five bytes end
        // the 29-byte frame.
        assertEquals("FEEA201DBB" + "000202" + "1C020000" + "E0995008" + "50DF1902" + "3C000000" + "546F6B796F",
                hex(WorldClockCommands.encodeWorldClock(clock)));

        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            // In UTC, time 0 becomes 8 × 3,600,000 = 28,800,000 ms.
            assertEquals(8 * 3600_000L, TimeCommands.toGmt8Millis(0));
        } finally {
            // Restoring the zone keeps the change away from later tests.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void historyRequests() {
        assertEquals("FEEA2007BC0100", hex(HistoryCommands.buildHistoryDayCmd(CRPHistoryDay.TODAY)));
        // Yesterday's request adds one byte, 01, to today's.
        assertEquals("FEEA2008BC010101", hex(HistoryCommands.buildHistoryDayCmd(CRPHistoryDay.YESTERDAY)));
        assertEquals("FEEA20063304", hex(HistoryCommands.buildHistoryCountCmd((byte) 2)));
        // A count of 2 gives 04, but 3 gives no frame at all.
        assertNull(HistoryCommands.buildHistoryCountCmd((byte) 3));
        assertEquals("FEEA20065C02", hex(HistoryDayCommands.queryHistoryCategory(CRPCategoryHistoryDay.YESTERDAY)));
    }

    @Test
    public void heartRateAndSensorSettings() {
        assertEquals("FEEA2008BB160101", hex(HeartRateCommands.buildHeartRateSetCmd((byte) 1)));
        // 300 = 0x012C goes out as 2C 01.
        assertEquals("FEEA2009B209012C01", hex(SensorCommands.encodeSensorInterval(1, 300)));
    }

    @Test
    public void muslimLocationAndPrayerOffsets() {
        // 2.5 and 48.75 are scaled by 1,000,000 to 2,500,000 = 0x002625A0 and 48,750,000 =
        // 0x02E7DDB0, low byte first, followed by 1 in four bytes.
        assertEquals("FEEA2013BB" + "0101" + "A0252600" + "B0DDE702" + "01000000",
                hex(MuslimCommands.setMuslimLocation(new CRPMuslimLocationInfo(2.5, 48.75, 1))));
        // Each offset is two bytes in two's complement, low first: 5 is 05 00 and -3 is FD FF.
        assertEquals("FEEA200DBB" + "01030100" + "0500FDFF", hex(MuslimCommands.setPrayerOffsets(true, List.of(5, -3))));
        // An empty offset list gives null.
        assertNull(MuslimCommands.setPrayerOffsets(true, List.of()));
    }
}

/*
 * Round-trips protocol data through the command builders and their matching parsers, and feeds
 * hand-made packets to parsers that request further pages on their own. payload cuts off the
 * header so a parser sees only what follows it. lastFrame reads the newest frame the fake
 * WatchDevice received, which is how those page requests are checked. tearDown resets the device
 * after each test.
 */
package app.protocol.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.caltenex.ble.conn.bean.CRPCalendarEventInfo;
import com.caltenex.ble.conn.bean.CRPHisiliconWatchFaceLayoutInfo;
import com.caltenex.ble.conn.bean.CRPHrvInfo;
import com.caltenex.ble.conn.bean.CRPJieliPhotoWatchFaceInfo;
import com.caltenex.ble.conn.type.CRPWatchFaceType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ble.command.CalendarCommands;
import ble.command.WatchFaceLayoutCommand;
import util.ByteUtils;
import watch.WatchDevice;

@RunWith(RobolectricTestRunner.class)
public class ParsersTest {

    @After
    public void tearDown() {
        WatchDevice.get().reset();
    }

    /**
     * Skips the five header bytes that the builders put in front of every payload.
     */
    private static byte[] payload(byte[] frame) {
        return Arrays.copyOfRange(frame, 5, frame.length);
    }

    /**
     * Throws if no frame has been sent yet.
     */
    private static String lastFrame() {
        List<byte[]> frames = WatchDevice.get().getFrames();
        return ByteUtils.toHexString(frames.get(frames.size() - 1));
    }

    @Test
    public void calendarEventRoundTripsWithALongTitle() {
        CRPCalendarEventInfo event = new CRPCalendarEventInfo();
        event.setId(4);
        // The 150-character title must come back in full after parsing.
        event.setTitle("t".repeat(150));
        event.setStartHour(9);
        event.setStartMinute(15);
        event.setEndHour(10);
        event.setEndMinute(45);
        // 4,000,000,000 is above Integer.MAX_VALUE (2,147,483,647), so getting it back intact
        // shows the time is not squeezed through a signed int.
        event.setTime(4_000_000_000L);

        CRPCalendarEventInfo parsed = CalendarEventParser.parseCalendarEvent(payload(CalendarCommands.buildCalendarEventCmd(event)));
        assertEquals(4, parsed.getId());
        assertEquals(event.getTitle(), parsed.getTitle());
        assertEquals(Arrays.asList(9, 15, 10, 45), Arrays.asList(parsed.getStartHour(), parsed.getStartMinute(), parsed.getEndHour(), parsed.getEndMinute()));
        assertEquals(4_000_000_000L, parsed.getTime());
    }

    @Test
    public void watchFaceLayoutRoundTripsAndPhotoInfoFindsThePointer() {
        CRPHisiliconWatchFaceLayoutInfo layout = new CRPHisiliconWatchFaceLayoutInfo();
        layout.setWatchFaceType(CRPWatchFaceType.PHOTO_WATCH_FACE);
        layout.setX(120);
        layout.setY(300);
        layout.setTimeTopContent(1);
        layout.setTimeBottomContent(2);
        layout.setTextColor(0xFF336699);
        byte[] frame = WatchFaceLayoutCommand.setHisiliconWatchFaceLayout(layout);
        // Seventeen bytes, matching the length byte 0x11; x 120 goes out as 78 00 and y 300 as 2C
        // 01, low byte first, while the colour keeps FF 33 66 99, high byte first.
        assertEquals("FEEA2011B41E0178002C010102FF336699", ByteUtils.toHexString(frame));

        byte[] data = payload(frame);
        // The parser takes the payload minus its first byte.
        CRPHisiliconWatchFaceLayoutInfo parsed = WatchFaceParser.parseHisiliconLayoutInfo(Arrays.copyOfRange(data, 1, data.length));
        assertEquals(CRPWatchFaceType.PHOTO_WATCH_FACE, parsed.getWatchFaceType());
        assertEquals(Arrays.asList(120, 300, 1, 2, 0xFF336699), Arrays.asList(parsed.getX(), parsed.getY(),
                parsed.getTimeTopContent(), parsed.getTimeBottomContent(), parsed.getTextColor()));

        // key, 2 photos, pointer, second hand, -, hand x 100, hand y 200, two photo ids, pointer id
        byte[] photo = {0x20, 2, 1, 1, 0, 100, 0, (byte) 200, 0, 1, 0, 0, 0, 2, 0, 0, 0, 9, 0, 0, 0};
        CRPJieliPhotoWatchFaceInfo info = JieliWatchFaceParser.parsePhotoInfo(photo);
        // Photo ids come back as decimal strings of their four-byte little-endian values.
        assertEquals(Arrays.asList("1", "2"), info.getPhotoList());
        assertEquals(9, info.getWatchHandID());
        // Hand y sits in bytes 7 and 8 as C8 00; (byte) 200 is -56 in Java, so getting 200 back
        // shows those bytes are read unsigned.
        assertEquals(200, info.getHandY());
    }

    @Test
    public void hrvParsesDateLevelAndIntervals() {
        // The first four bytes, read low first, make 0x05F5E100 = 100,000,000, and the date is
        // that times 1000 in milliseconds; the last two bytes become the interval list, one value
        // each.
        CRPHrvInfo hrv = HrvParser.parseHrvInfo(new byte[]{0x00, (byte) 0xE1, (byte) 0xF5, 0x05, 0, 3, 50, 60});
        assertEquals(100_000_000_000L, hrv.getDate().getTime());
        assertEquals(3, hrv.getAtiveLevel());
        assertEquals(Arrays.asList(50, 60), hrv.getRriList());
        // A five-byte packet is too short and yields null.
        assertNull(HrvParser.parseHrvInfo(new byte[5]));
    }

    @Test
    public void rriPagesAreRequestedInTurnAndJoinedIntoARow() {
        WatchDevice.get().connect("Band");
        // group 1, page 0: two values 800 and 900
        assertNull(RriParser.handleRriPacket(new byte[]{0, 0, 1, 0, 0, 0x20, 0x03, (byte) 0x84, 0x03}));
        // This is the request sent after page 0.
        assertEquals("FEEA2009B615010101", lastFrame());

        // Byte 3 is the page number, 47 here, and 0x03E8 = 1000 is its only value.
        int[] row = RriParser.handleRriPacket(new byte[]{0, 0, 1, 47, 0, (byte) 0xE8, 0x03});
        // 2880 = 2 × 24 × 60, or 48 pages of 60 values; page 47 is the last, and its arrival ends
        // the row although pages 1 to 46 never came.
        assertEquals(2880, row.length);
        assertEquals(800, row[0]);
        assertEquals(900, row[1]);
        // Slots of pages that never arrived stay 0.
        assertEquals(0, row[2]);
        // Page p starts at p × 60, so 1000 lands at 2820.
        assertEquals(1000, row[47 * 60]);
    }

    @Test
    public void wordBookPagesAreRequestedUntilAllWordsArrived() {
        WatchDevice.get().connect("Band");
        List<Object> result = new ArrayList<>();
        // book 7, type 2, 130 words (more than a signed byte holds)
        WordBookParser.handleWordBookStart(new byte[]{0, 7, 0, 0, 0, 2, 0, 0, 0, (byte) 130});
        // The parser asks for the first page itself; this request ends in 00 and the next one in
        // 01. The count byte (byte) 130 is -126 in Java, and the 130 ids at the end show it is
        // read unsigned.
        assertEquals("FEEA200BBE020700000000", lastFrame());

        // Seven header bytes with the book id at index 1, then word ids as two bytes, low first,
        // giving ids 1 to 100.
        byte[] first = new byte[7 + 100 * 2 + 1]; // a trailing odd byte is no word id
        first[1] = 7;
        for (int i = 0; i < 100; i++) {
            first[7 + 2 * i] = (byte) (i + 1);
        }
        // If this callback ran, it would add the id list itself to result; the final check shows
        // it never did, so ids are held until all 130 have arrived.
        WordBookParser.handleWordBookChunk(first, (bookId, ids, type) -> result.add(ids));
        assertEquals("FEEA200BBE020700000001", lastFrame());

        byte[] second = new byte[7 + 30 * 2];
        second[1] = 7;
        second[5] = 1;
        for (int i = 0; i < 30; i++) {
            second[7 + 2 * i] = (byte) (101 + i);
            // A high byte of 1 makes each id 256 plus its low byte, so 357 to 386.
            second[8 + 2 * i] = 1;
        }
        WordBookParser.handleWordBookChunk(second, (bookId, ids, type) -> result.addAll(Arrays.asList(bookId, ids.size(), type, ids.get(99), ids.get(100))));
        // The callback gets book 7, all 130 ids in arrival order and type 2; index 99 is the first
        // chunk's last id, 100, and index 100 the second chunk's first, 357.
        assertEquals(Arrays.asList(7, 130, 2, 100, 256 + 101), result);
    }
}

/*
 * Sends temporary files through the FileTransManager singleton to the fake WatchDevice and logs
 * each listener callback as a string. Each test idles the main looper so that queued transfer work
 * and the device's replies run. Two files queued back to back are sent one after the other, with
 * two frames each, while the data itself collects in the device's file bytes. Failures report
 * numbered errors: a missing file before any start, and an unanswered header after a timeout.
 */
package band;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.caltenex.ble.conn.listener.CRPFileTransListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import watch.WatchDevice;

@RunWith(RobolectricTestRunner.class)
public class FileTransManagerTest {

    private final List<String> events = new ArrayList<>();
    private final CRPFileTransListener listener = new CRPFileTransListener() {
        @Override
        public void onTransProgressStarting() {
            events.add("start");
        }

        @Override
        public void onTransProgressChanged(int progress) {
            events.add(String.valueOf(progress));
        }

        @Override
        public void onTransCompleted() {
            events.add("done");
        }

        @Override
        public void onError(int error) {
            events.add("error " + error);
        }
    };

    @Before
    public void setUp() {
        // Singleton state is reset before and after each test, so no connection or frames carry
        // over.
        WatchDevice.get().reset();
    }

    @After
    public void tearDown() {
        WatchDevice.get().reset();
    }

    /**
     * Byte i is i × 7 cut to a byte, so the content is not uniform.
     */
    private File file(int size) throws Exception {
        byte[] data = new byte[size];
        for (int i = 0; i < size; i++) {
            data[i] = (byte) (i * 7);
        }
        File file = File.createTempFile("dict", ".bin");
        file.deleteOnExit();
        Files.write(file.toPath(), data);
        return file;
    }

    @Test
    public void sendsFilesInTurnInPacketsAndConfirmsTheCheck() throws Exception {
        WatchDevice.get().connect("Band");
        File first = file(600);
        File second = file(10);
        FileTransManager.getInstance().transFile(first, 7, listener);
        FileTransManager.getInstance().transFile(second, 8, listener);
        // Runs all pending main-looper work, including the fake watch's replies.
        shadowOf(Looper.getMainLooper()).idle();

        // Progress is a truncated percent: 600 bytes pass 42 and 85 on the way, while 10 bytes go
        // straight from 0 to 100; the second file starts only after the first reports done.
        assertEquals(List.of("start", "0", "42", "85", "100", "done", "start", "0", "100", "done"), events);
        // The device holds only the bytes of the last file.
        assertArrayEquals(Files.readAllBytes(second.toPath()), WatchDevice.get().getFileBytes());
        List<byte[]> frames = WatchDevice.get().getFrames();
        // -2 and -22 are FE and EA; 14 is the frame length, -66 the key 0xBE, 7 the number passed
        // to transFile, and 0x58 0x02 is 600 written low byte first.
        assertArrayEquals(new byte[]{-2, -22, 0x20, 14, -66, 0, 7, 0, 0, 0, 0x58, 0x02, 0, 0}, frames.get(0));
        assertArrayEquals(new byte[]{-2, -22, 0x20, 10, -66, 0, 0, 0, 0, 0}, frames.get(1));
        // Four frames for two files, so the data packets are not counted among them.
        assertEquals(4, frames.size());
    }

    @Test
    public void reportsErrorsAndTellsTheWatchOnTimeout() throws Exception {
        // A missing file gives error 1 with no start event.
        FileTransManager.getInstance().transFile(new File("/nonexistent/dict.bin"), 1, listener);
        shadowOf(Looper.getMainLooper()).idle();
        // No band is connected yet, but the transfer still reports start.
        FileTransManager.getInstance().transFile(file(20), 2, listener);
        shadowOf(Looper.getMainLooper()).idle();
        // No watch answers the header, so the transfer times out.
        WatchDevice.get().connect("Band");
        // Eleven seconds of looper time pass the timeout, which reports error 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));

        assertEquals(List.of("error 1", "start", "error 2"), events);
        List<byte[]> frames = WatchDevice.get().getFrames();
        // The last frame carries -1, that is FF, in each of its last four bytes.
        assertArrayEquals(new byte[]{-2, -22, 0x20, 10, -66, 0, -1, -1, -1, -1}, frames.get(frames.size() - 1));
    }
}

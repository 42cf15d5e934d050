/*
 * Stand-in for the watch at the far end of the BLE link (a device can't be rebuilt here). It keeps
 * every frame and every file byte the app writes, for a caller to read, and answers what the app's
 * flows wait for: connected state, acknowledgement of a write, and, for a file sent on the file
 * channel (key 0xBE, header [00, id(4), size(4)]), progress (bytes received) and completion (CRC32
 * of the bytes received). It makes up no other data: its storage size is what a caller set.
 */
package watch;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

public final class WatchDevice {

    /** Frames from the watch to the app, delivered on the main thread. */
    public interface Receiver {
        void onReceive(byte[] frame);
    }

    public static final byte FILE_KEY = (byte) 0xBE;
    public static final byte FILE_PROGRESS = 0x01;
    public static final byte FILE_COMPLETE = 0x02;

    private static final WatchDevice INSTANCE = new WatchDevice();

    private final List<byte[]> frames = new ArrayList<>();
    private final List<Receiver> receivers = new ArrayList<>();
    private final ByteArrayOutputStream file = new ByteArrayOutputStream();
    private final List<byte[]> files = new ArrayList<>();
    private long storage;
    private Handler handler;
    private String name;
    private boolean connected;
    private long fileSize = -1;

    private WatchDevice() {
    }

    public static WatchDevice get() {
        return INSTANCE;
    }

    public synchronized void connect(String name) {
        this.name = name;
        connected = true;
    }

    public synchronized void disconnect() {
        connected = false;
    }

    /** Disconnected, nothing kept: a watch fresh out of the box. */
    public synchronized void reset() {
        connected = false;
        name = null;
        frames.clear();
        file.reset();
        files.clear();
        fileSize = -1;
        storage = 0;
        receivers.clear();
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    public synchronized String getName() {
        return name;
    }

    public synchronized List<byte[]> getFrames() {
        return new ArrayList<>(frames);
    }

    /** The bytes of the file being or last sent. */
    public synchronized byte[] getFileBytes() {
        return file.toByteArray();
    }

    /** Every file received whole, in turn. */
    public synchronized List<byte[]> getFiles() {
        return new ArrayList<>(files);
    }

    /** The storage for files, in bytes; the files received take from it. */
    public synchronized void setStorage(long storage) {
        this.storage = storage;
    }

    public synchronized long getFreeSpace() {
        long free = storage;
        for (byte[] kept : files) {
            free -= kept.length;
        }
        return Math.max(free, 0);
    }

    public synchronized void addReceiver(Receiver receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public synchronized void removeReceiver(Receiver receiver) {
        receivers.remove(receiver);
    }

    /** A frame from the app; returns whether the watch took it. */
    public synchronized boolean write(byte[] frame) {
        if (!connected) {
            return false;
        }
        frames.add(frame.clone());
        if (frame.length == 14 && frame[4] == FILE_KEY && frame[5] == 0) {
            file.reset();
            fileSize = (frame[10] & 0xFFL) | (frame[11] & 0xFFL) << 8 | (frame[12] & 0xFFL) << 16 | (frame[13] & 0xFFL) << 24;
            answer(FILE_PROGRESS, 0);
        }
        return true;
    }

    /** File bytes from the app after a file header; answered with progress, then completion. */
    public synchronized boolean writeFile(byte[] data) {
        if (!connected || fileSize < 0) {
            return false;
        }
        file.write(data, 0, data.length);
        answer(FILE_PROGRESS, file.size());
        if (file.size() >= fileSize) {
            CRC32 crc = new CRC32();
            crc.update(file.toByteArray());
            files.add(file.toByteArray());
            answer(FILE_COMPLETE, crc.getValue());
            fileSize = -1;
        }
        return true;
    }

    private void answer(byte type, long value) {
        byte[] frame = {(byte) 0xFE, (byte) 0xEA, 0x20, 10, FILE_KEY, type,
                (byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(() -> {
            List<Receiver> targets;
            synchronized (this) {
                targets = new ArrayList<>(receivers);
            }
            for (Receiver receiver : targets) {
                receiver.onReceive(frame);
            }
        });
    }
}

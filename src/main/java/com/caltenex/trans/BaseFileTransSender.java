/*
 * A subclass opens the file with createFileManager and calls startTrans, which adds the receiver
 * and sends the header. Each progress frame re-arms the timeout, reports a percentage and sends
 * the next packet from the byte count the watch reports, so the watch decides where reading
 * resumes. mTransFileManager is the shared state: release clears it with the timer and receiver,
 * and onReceive ignores frames while it is null.
 */
package com.caltenex.trans;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.zip.CRC32;

import ble.command.PacketBuilder;
import sender.CommandSender;
import util.ByteUtils;
import watch.WatchDevice;

/**
 * Sends one file to the watch. The header frame (getCmd(), getFileSizeBytes(size)) opens the
 * transfer; the watch answers on the same key with [01, bytes received(4)], and the file goes in
 * packets of the packet length from there; when all has arrived it answers [02, crc32(4)], which
 * must match the file's. No answer within the timeout ends the transfer.
 */
public abstract class BaseFileTransSender {

    private static final long TIMEOUT_MS = 10_000;

    protected TransFileManager mTransFileManager;
    private int packetLength = 256;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Held in fields so removeCallbacks and removeReceiver get the same objects that were posted
     * and added; a fresh this::onReceive is not guaranteed to be the same object.
     */
    private final Runnable timeoutTask = this::onTimeoutError;
    private final WatchDevice.Receiver receiver = this::onReceive;

    /**
     * Only its low byte is compared with frame[4], e.g. 0x1A5 matches a frame byte of 0xA5.
     */
    public abstract int getCmd();

    @NonNull
    protected abstract byte[] getFileSizeBytes(long size);

    protected abstract void onCrcFail();

    protected abstract void onTimeoutError();

    protected abstract void onTransChanged(int progress);

    protected abstract void onTransComplete();

    protected abstract void onTransFileError();

    protected abstract void onTransFileNull();

    protected abstract void onTransStarting();

    protected abstract void sendFileCheckResult(boolean isSuccess);

    /** Opens the file from the offset on; no manager when it can't be read. */
    protected void createFileManager(File file, int offset) {
        release();
        try {
            mTransFileManager = new TransFileManager(file, offset);
        } catch (IOException | RuntimeException e) {
            mTransFileManager = null;
        }
    }

    protected void setPacketLength(int packetLength) {
        this.packetLength = packetLength;
    }

    protected void startTrans() {
        if (mTransFileManager == null || mTransFileManager.size == 0) {
            onTransFileNull();
            return;
        }
        // Added before the header goes out, so the first answer cannot arrive with no receiver in
        // place.
        WatchDevice.get().addReceiver(receiver);
        sendBleMessage(PacketBuilder.buildPacket(getCmd(), getFileSizeBytes(mTransFileManager.size)));
    }

    protected void startTimer() {
        handler.removeCallbacks(timeoutTask);
        if (mTransFileManager == null) {
            return;
        }
        handler.postDelayed(timeoutTask, TIMEOUT_MS);
    }

    public void release() {
        handler.removeCallbacks(timeoutTask);
        WatchDevice.get().removeReceiver(receiver);
        if (mTransFileManager != null) {
            mTransFileManager.close();
            mTransFileManager = null;
        }
    }

    protected void sendBleMessage(byte[] message) {
        CommandSender.getSender().send(message);
    }

    private void onReceive(byte[] frame) {
        // Read once into a local so the whole method works on one manager even if release clears
        // the field meanwhile.
        TransFileManager manager = mTransFileManager;
        // Frames need at least 10 bytes: index 4 is the command, 5 the status, 6 to 9 the value.
        if (manager == null || frame.length < 10 || frame[4] != (byte) getCmd()) {
            return;
        }
        long value = ByteUtils.bytesToLong(Arrays.copyOfRange(frame, 6, 10));
        if (frame[5] == WatchDevice.FILE_PROGRESS) {
            startTimer();
            // Percent in long arithmetic, so large files don't overflow, e.g. 2560 of 10240 bytes
            // gives 25.
            onTransChanged((int) (value * 100 / manager.size));
            // At value equal to size all bytes are in, so nothing more is sent and the completion
            // frame is awaited.
            if (value < manager.size) {
                try {
                    // Reads from where the watch says it is, e.g. value 512 with 256-byte packets
                    // sends bytes 512 to 767 past the offset.
                    WatchDevice.get().writeFile(manager.read(value, packetLength));
                } catch (IOException e) {
                    // No packet follows a failed read; with the timer just armed, onTimeoutError
                    // runs unless another frame arrives.
                    onTransFileError();
                }
            }
        } else if (frame[5] == WatchDevice.FILE_COMPLETE) {
            if (value == manager.crc) {
                // The result goes to the watch before release, and onTransComplete runs last,
                // after the file is closed and the manager is null.
                sendFileCheckResult(true);
                release();
                onTransComplete();
            } else {
                onCrcFail();
            }
        }
    }

    /** The file to send, its size from the offset and its CRC32. */
    protected static class TransFileManager {

        /**
         * Bytes from the offset to the end, e.g. a 1000-byte file at offset 200 gives 800.
         */
        final long size;
        final long crc;
        private final long offset;
        private final RandomAccessFile file;

        TransFileManager(File file, int offset) throws IOException {
            this.offset = offset;
            this.size = file.length() - offset;
            CRC32 crc32 = new CRC32();
            try (InputStream in = new FileInputStream(file)) {
                in.skip(offset);
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    crc32.update(buffer, 0, n);
                }
            }
            this.crc = crc32.getValue();
            this.file = new RandomAccessFile(file, "r");
        }

        byte[] read(long position, int length) throws IOException {
            // The packet is capped by what remains, e.g. size 1000 at position 768 with length 256
            // gives 232 bytes.
            byte[] data = new byte[(int) Math.min(length, size - position)];
            file.seek(offset + position);
            file.readFully(data);
            return data;
        }

        void close() {
            try {
                // A close failure is swallowed so release always goes on to clear the manager.
                file.close();
            } catch (IOException ignored) {
            }
        }
    }
}

/*
 * Queues files for the watch and hands them to the shared FileTransSender one at a time. transFile
 * adds a task and starts it only when nothing is in flight. Each task's listener is wrapped so
 * that completion or error posts next() to the main thread, and next() then takes the following
 * task or clears busy when the queue is empty. The queue and the busy flag are the shared state,
 * and cancel empties both and releases the sender.
 */
package band;

import android.os.Handler;
import android.os.Looper;

import com.caltenex.ble.conn.listener.CRPFileTransListener;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Queue;

import app.filetrans.FileTransSender;

/**
 * Sends files to the watch through FileTransSender, one at a time: a file given while another is
 * on its way waits its turn. Each file reports to the listener given with it.
 */
public class FileTransManager {

    private static final FileTransManager INSTANCE = new FileTransManager();

    /**
     * Files waiting their turn, in the order given; the file in flight has already been polled
     * off.
     */
    private final Queue<Task> queue = new ArrayDeque<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True from the moment a task is polled until next() finds the queue empty or cancel runs.
     */
    private boolean busy;

    private FileTransManager() {
    }

    public static FileTransManager getInstance() {
        return INSTANCE;
    }

    /**
     * Example: A and then B are given while idle. A starts at once and B waits; A's completion
     * posts next(), which starts B, and B's completion finds the queue empty and clears busy.
     */
    public void transFile(File file, int fileId, CRPFileTransListener listener) {
        queue.add(new Task(file, fileId, listener));
        if (!busy) {
            next();
        }
    }

    public boolean isBusy() {
        return busy;
    }

    /**
     * Stops the file on its way and drops the waiting ones; their listeners hear nothing more.
     */
    public void cancel() {
        queue.clear();
        FileTransSender.getInstance().release();
        busy = false;
    }

    private void next() {
        Task task = queue.poll();
        busy = task != null;
        if (task == null) {
            return;
        }
        CRPFileTransListener listener = task.listener;
        FileTransSender sender = FileTransSender.getInstance();
        // The sender holds a single listener, so it is replaced for each file; the wrapper
        // forwards every event to this file's own listener.
        sender.setListener(new CRPFileTransListener() {
            @Override
            public void onTransProgressStarting() {
                listener.onTransProgressStarting();
            }

            @Override
            public void onTransProgressChanged(int progress) {
                listener.onTransProgressChanged(progress);
            }

            @Override
            public void onTransCompleted() {
                listener.onTransCompleted();
                // Posted rather than called, so the next file and its new listener are set up only
                // after this callback has returned.
                handler.post(FileTransManager.this::next);
            }

            @Override
            public void onError(int error) {
                listener.onError(error);
                // An error still moves on to the next file; the failed one is not tried again.
                handler.post(FileTransManager.this::next);
            }
        });
        sender.startTransfer(task.fileId, task.file);
    }

    private static class Task {
        final File file;
        final int fileId;
        final CRPFileTransListener listener;

        Task(File file, int fileId, CRPFileTransListener listener) {
            this.file = file;
            this.fileId = fileId;
            this.listener = listener;
        }
    }
}

/*
 * Holds no state of its own: prepare only forwards to DownloadQueue.cancelAll, and it may be
 * called any number of times.
 */
package download;

/**
 * 词书下载：下载交给 DownloadQueue
 */
public final class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /**
     * 开始下载一本书之前，先停下之前还在进行的下载
     */
    public void prepare() {
        DownloadQueue.getInstance().cancelAll();
    }
}

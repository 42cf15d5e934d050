/*
 * A stateless singleton. cancelAll stops work by pausing every task of FileDownloader's shared
 * instance, not by clearing the tasks.
 */
package download;

import com.liulishuo.filedownloader.FileDownloader;

/**
 * 下载队列：下载交给 FileDownloader
 */
public final class DownloadQueue {

    private static final DownloadQueue INSTANCE = new DownloadQueue();

    private DownloadQueue() {
    }

    public static DownloadQueue getInstance() {
        return INSTANCE;
    }

    /**
     * 取消所有排队和进行中的下载
     */
    public void cancelAll() {
        FileDownloader.getImpl().pauseAll();
    }
}

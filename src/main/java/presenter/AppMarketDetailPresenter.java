/*
 * Every action reads the version's state from the loaded detail, the running download, the
 * installed flag and whether the cached file exists. loadDetail must run first: toggleDownload
 * does nothing without a detail, and uninstall reads detail.app.id directly. The download runs on
 * an io thread and writes to a .part file that is renamed only after the whole body is read, so a
 * cached file named by the version always holds a complete download. Installing hands that file to
 * FileTransManager and reports through its listener. release detaches the view and disposes every
 * subscription, so callbacks that check the view do nothing afterwards.
 */
package presenter;

import android.content.Context;

import com.caltenex.band.my.device.appmarket.model.AppMarketAppDetailResp;
import com.caltenex.band.my.device.appmarket.model.AppMarketModel;
import com.caltenex.ble.conn.listener.CRPFileTransListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;

import band.FileTransManager;
import ble.DeviceManager;
import ble.command.IdListCommands;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import sender.CommandSender;
import util.AppContext;
import util.NetworkUtils;

/**
 * Loads one app version, downloads its file to the phone, installs it on the watch through the
 * app's file transfer and uninstalls it. One toggle serves the screen's download and install
 * buttons: idle starts the download, a running download is cancelled, a finished one is installed.
 */
public class AppMarketDetailPresenter {

    private final AppMarketModel model = new AppMarketModel();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private AppMarketDetailView view;
    private int versionId;
    private AppMarketAppDetailResp.Data detail;
    /**
     * The current download's subscription. RxJava marks it disposed once it completes or fails, so
     * toggleDownload treats only an active download as running.
     */
    private Disposable download;
    /**
     * Written on the main thread and read by the io thread after each chunk. A cancelled download
     * then stops writing and deletes its .part file instead of renaming it.
     */
    private volatile boolean downloadCancelled;
    /**
     * Set by the transfer listener when a send completes and cleared by uninstall. loadDetail
     * checks it before the cached file, so an installed version shows the reset buttons even while
     * its file is still cached.
     */
    private volatile boolean installed;

    public AppMarketDetailPresenter(AppMarketDetailView view) {
        this.view = view;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public void loadDetail() {
        // Every reply is dropped once release has cleared the view, and so is a reply without
        // data. The buttons then follow the order installed, downloaded, not downloaded.
        disposables.add(model.requestAppDetail(versionId).subscribe(resp -> {
            if (view == null || resp.data == null) {
                return;
            }
            detail = resp.data;
            view.onAppDetailLoaded(detail);
            if (installed) {
                view.resetButtons();
            } else if (getFile().isFile()) {
                view.onDownloadCompleted();
            } else {
                view.onDownloadReset();
            }
        }, error -> {
            if (view != null) {
                view.onNetworkError();
            }
        }));
    }

    public void toggleDownload() {
        if (detail == null || detail.version == null) {
            return;
        }
        // The order matters: a running download is cancelled, then a cached file is installed,
        // then a missing network is reported, and only then does a new download start.
        if (download != null && !download.isDisposed()) {
            downloadCancelled = true;
            download.dispose();
            // Only the final file is removed here. The worker deletes its own .part when it sees
            // the flag.
            getFile().delete();
            view.onDownloadReset();
        } else if (getFile().isFile()) {
            install();
        } else if (!NetworkUtils.isConnected(AppContext.get())) {
            view.onNetworkError();
        } else {
            view.onDownloadStarted();
            // Reset before each start so that a previous cancel cannot stop the new download at
            // its first chunk.
            downloadCancelled = false;
            download = Completable.fromAction(this::downloadFile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        if (view != null) {
                            view.onDownloadCompleted();
                        }
                    }, error -> {
                        // A cancelled or failed download ends here. Deleting the file keeps a
                        // partial download from being taken for a finished one.
                        getFile().delete();
                        if (view != null) {
                            view.onDownloadReset();
                            view.onNetworkError();
                        }
                    });
            disposables.add(download);
        }
    }

    private void downloadFile() throws IOException {
        File file = getFile();
        // Writing to a side file means getFile().isFile() is true only after the rename below.
        File part = new File(file.getPath() + ".part");
        file.getParentFile().mkdirs();
        HttpURLConnection connection = (HttpURLConnection) new URL(detail.version.bin_url).openConnection();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
            // Progress is a percentage: a total of 200000 bytes with 50000 done gives 25. When the
            // server sends no length (-1), no progress is reported.
            long total = connection.getContentLengthLong();
            long done = 0;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0 && !downloadCancelled) {
                out.write(buffer, 0, n);
                done += n;
                if (total > 0 && view != null) {
                    view.onDownloadProgress((int) (done * 100 / total));
                }
            }
        } finally {
            connection.disconnect();
        }
        // The rename also makes the finished file appear all at once. A cancel or a failed rename
        // throws, which sends the subscriber to its error branch.
        if (downloadCancelled || !part.renameTo(file)) {
            part.delete();
            throw new IOException("download of " + detail.version.bin_url + " stopped");
        }
    }

    private File getFile() {
        Context context = AppContext.get();
        // For versionId 42 this is appmarket/42.bin in the app's cache directory. Each version has
        // its own file, so versions do not overwrite each other.
        return new File(new File(context.getCacheDir(), "appmarket"), versionId + ".bin");
    }

    private void install() {
        if (!DeviceManager.getInstance().isConnected()) {
            view.onDeviceDisconnected();
            return;
        }
        // The watch must report at least bin_size bytes free before anything is sent.
        if (DeviceManager.getInstance().getFreeSpace() < detail.version.bin_size) {
            view.onOutOfMemory();
            return;
        }
        view.onInstallStarted();
        FileTransManager.getInstance().transFile(getFile(), detail.app.id, new CRPFileTransListener() {
            @Override
            public void onTransProgressStarting() {
            }

            @Override
            public void onTransProgressChanged(int progress) {
                if (view != null) {
                    view.onInstallProgress(progress);
                }
            }

            @Override
            public void onTransCompleted() {
                installed = true;
                if (view != null) {
                    view.onInstallSuccess();
                }
            }

            @Override
            public void onError(int error) {
                if (view != null) {
                    // The file is still cached, so the view goes back to the downloaded state and
                    // the install can be tried again.
                    view.onDownloadCompleted();
                    view.onInstallFailed();
                }
            }
        });
    }

    /**
     * Removes the installed app from the watch: the app id, which the install gave its file, goes
     * to the watch in the id-list frame.
     */
    public void uninstall() {
        if (!DeviceManager.getInstance().isConnected()) {
            view.onDeviceDisconnected();
            return;
        }
        view.showUninstalling();
        // The frame carries a single id, the app id as decimal text.
        byte[] frame = IdListCommands.buildIdListCmd(Collections.singletonList(String.valueOf(detail.app.id)));
        // Success only means the watch took the frame. The cached file stays, so the view returns
        // to the downloaded state, ready to install again.
        if (CommandSender.getSender().send(frame)) {
            installed = false;
            view.onUninstallSuccess();
            view.onDownloadCompleted();
        } else {
            view.resetButtons();
            view.onUninstallFailed();
        }
    }

    public void release() {
        // Clearing the view first means that results still in flight find null and are ignored.
        // Disposing stops the subscriptions this presenter started.
        view = null;
        disposables.dispose();
    }
}

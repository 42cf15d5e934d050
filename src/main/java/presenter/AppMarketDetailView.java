/*
 * The download and install callbacks decide which of the screen's buttons and progress bars show.
 * onDownloadCompleted also stands for "ready to install" after a failed install or an uninstall.
 */
package presenter;

import com.caltenex.band.my.device.appmarket.model.AppMarketAppDetailResp;

/**
 * The app version detail screen as its presenter drives it. Progress, completion, reset, result
 * and error callbacks may come from a worker thread; the others come on the main thread.
 */
public interface AppMarketDetailView {

    void onAppDetailLoaded(AppMarketAppDetailResp.Data detail);

    void onOutOfMemory();

    void onDeviceDisconnected();

    void onNetworkError();

    void onDownloadStarted();

    /**
     * A percentage from 0 to 100.
     */
    void onDownloadProgress(int progress);

    void onDownloadCompleted();

    void onDownloadReset();

    void onInstallStarted();

    void onInstallProgress(int progress);

    void onInstallSuccess();

    void onInstallFailed();

    void resetButtons();

    void hideAllButtons();

    void showUninstalling();

    void onUninstallSuccess();

    void onUninstallFailed();
}

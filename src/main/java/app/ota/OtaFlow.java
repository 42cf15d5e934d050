/*
 * Runs the checks before a band firmware upgrade and reports each outcome to a SyncListener view.
 * It also pushes firmware details to that view. checkFirmware tests the connection, then the
 * battery, then the network. The first failure is reported and stops the check; if all pass, the
 * view gets onUpgradeStart and then onCheckFinished. setView must be called before any check or
 * info call, because each report goes straight to the view.
 */
package app.ota;

import android.content.Context;

import com.caltenex.band.my.model.BandFirmwareModel;
import com.caltenex.band.my.model.band.provider.BandBatteryProvider;

import app.device.callback.SyncListener;

import util.NetworkUtils;

import ble.DeviceManager;

public class OtaFlow {

    private SyncListener view;

    public OtaFlow() {
    }

    public void onStart() {

    }

    private void startUpgrade() {
        view.onUpgradeStart();
    }

    public void release() {
        view = null;
    }

    public void onStop() {

    }

    public void setView(SyncListener view) {
        this.view = view;
    }

    /**
     * A null model is ignored. Otherwise type, version and change note are shown in that order.
     */
    public void showFirmwareInfo(BandFirmwareModel bandFirmware) {
        if (bandFirmware == null) {
            return;
        }

        showFirmwareType(bandFirmware.getType());
        showVersion(bandFirmware.getVersion());
        showChangeNote(bandFirmware.getChangeNote());
    }

    private void showNoConnection() {
        view.onNotConnected();
    }

    private void finishCheck() {
        view.onCheckFinished();
    }

    private void showFirmwareType(int firmwareType) {
        // Only type 1 triggers onRetry, and other types produce no call.
        if (firmwareType == 1) {
            view.onRetry();
        }
    }

    private void showChangeNote(String changeNote) {
        view.onChangeNote(changeNote);
    }

    private void showVersion(String version) {
        view.onVersion(version);
    }

    public void checkFirmware(Context context) {
        if (!DeviceManager.getInstance().isConnected()) {
            showNoConnection();
            return;
        }

        if (BandBatteryProvider.isOtaLowBattery()) {
            showLowBattery();
            return;
        }

        if (!NetworkUtils.isConnected(context)) {
            showNoNetwork();
            return;
        }

        // onCheckFinished is reached only when every check passes, because each failure returns
        // before it.
        startUpgrade();
        finishCheck();
    }

    private void showLowBattery() {
        view.onLowBattery();
    }

    private void showNoNetwork() {
        view.onNoNetwork();
    }
}

/*
 * Callbacks through which a firmware-upgrade check reports to a screen; each method stands for one
 * outcome or one piece of found data.
 */
package app.device.callback;

/**
 * The view a firmware-upgrade check reports to (OtaFlow).
 */
public interface SyncListener {

    void onCheckFinished();

    void onLowBattery();

    void onUpgradeStart();

    void onNotConnected();

    void onNoNetwork();

    void onRetry();

    void onVersion(String version);

    void onChangeNote(String changeNote);
}

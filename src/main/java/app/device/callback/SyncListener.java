package app.device.callback;

/**
 * The view a firmware-upgrade check reports to (OtaFlow).
 */
public interface SyncListener {

    void onSyncStart();

    void onSyncProgress();

    void onSyncDone();

    void onSyncFailed();

    void onSyncCancel();

    void onRetry();

    void onNameRead(String name);

    void onTextReceived(String text);
}

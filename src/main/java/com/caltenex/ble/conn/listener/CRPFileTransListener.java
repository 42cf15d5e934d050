/*
 * Callbacks for one file transfer: its start, each progress value, its completion, or an int error
 * code.
 */
package com.caltenex.ble.conn.listener;

/**
 * 文件传输监听 File transfer listener.
 */
public interface CRPFileTransListener {

    void onTransProgressStarting();

    void onTransProgressChanged(int progress);

    void onTransCompleted();

    void onError(int error);
}

/*
 * Sends a file to the watch over BLE through the BaseFileTransSender transfer machinery, as a
 * single shared instance. startTransfer records the file id, builds the file manager and sets the
 * packet length, then fires the start callback, the transfer and the timer. The base class calls
 * the overridden hooks for progress, completion and errors. Every error goes through onError,
 * which passes a status code to the listener, optionally sends a failure check result to the
 * watch, and then releases.
 */
package app.filetrans;

import androidx.annotation.NonNull;

import com.caltenex.ble.conn.listener.CRPFileTransListener;
import com.caltenex.ble.util.BleLog;
import com.caltenex.trans.BaseFileTransSender;

import java.io.File;

import ble.command.PacketBuilder;

import config.TransConfig;

import util.ByteUtils;

/**
 * 文件传输发送器
 * 
 * 功能：通过BLE传输文件到手表端
 * 使用单例模式（Holder模式）
 */
public class FileTransSender extends BaseFileTransSender {

    /**
     * May be null; every callback checks before calling it.
     */
    private CRPFileTransListener listener;
    /**
     * Set by startTransfer and read by getFileSizeBytes, so it must be set before the base class
     * asks for the header.
     */
    private long fileId;

    /**
     * 单例内部类（延迟加载，线程安全）
     */
    private static class Holder {
        private static final FileTransSender instance = new FileTransSender();
    }

    /**
     * 获取单例实例
     */
    public static FileTransSender getInstance() {
        return Holder.instance;
    }

    private FileTransSender() {
    }

    /**
     * 开始传输文件
     * 
     * 功能：初始化文件管理器，开始发送文件
     * 
     * @param fileId 文件ID
     * @param file 要传输的文件
     */
    public void startTransfer(int fileId, File file) {
        this.fileId = fileId;
        createFileManager(file, 0);
        // 如已设置包长度则使用该值，否则使用默认256字节
        int packetLength = TransConfig.getInstance().isCustomPacketLength() ? TransConfig.getInstance().getPacketLength() : 256;
        setPacketLength(packetLength);
        // A null manager is reported as status 1, with no check-result packet sent to the watch.
        if (mTransFileManager != null) {
            // The listener hears onTransProgressStarting before the transfer and its timer begin.
            onTransStarting();
            startTrans();
            startTimer();
        } else {
            onError(1, false);
        }
    }

    public void setListener(CRPFileTransListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCmd() {
        // This command code also frames the check-result packet built in sendFileCheckResult.
        return -66;
    }

    /**
     * 构造文件元数据
     * 
     * 格式：[0x00] [文件ID] [文件大小]，共9字节
     * 
     * @param size 文件大小
     * @return 文件元数据字节数组
     */
    @NonNull
    @Override
    protected byte[] getFileSizeBytes(long size) {
        // Byte 0 is zero, the file id starts at offset 1, and the size starts at offset 5. Id and
        // size each keep their low four bytes.
        byte[] fileSizeData = new byte[9];
        fileSizeData[0] = 0x00;
        byte[] fileIdBytes = ByteUtils.intToFourBytes(fileId);
        System.arraycopy(fileIdBytes, 0, fileSizeData, 1, fileIdBytes.length);
        byte[] fileSizeBytes = ByteUtils.intToFourBytes(size);
        System.arraycopy(fileSizeBytes, 0, fileSizeData, 5, fileSizeBytes.length);
        return fileSizeData;
    }

    /**
     * CRC校验失败回调
     */
    @Override
    protected void onCrcFail() {
        // A CRC failure reports status 3 without sending a check result. A timeout reports 2, a
        // file error 4 and a null file 1, and those three do send a failure result to the watch.
        onError(3, false);
    }

    /**
     * 超时错误回调
     */
    @Override
    protected void onTimeoutError() {
        onError(2, true);
    }

    /**
     * 传输进度变化回调
     * 
     * @param progress 当前进度
     */
    @Override
    protected void onTransChanged(int progress) {
        if (listener != null) {
            listener.onTransProgressChanged(progress);
        }
    }

    /**
     * 传输完成回调
     */
    @Override
    protected void onTransComplete() {
        if (listener != null) {
            listener.onTransCompleted();
        }
    }

    /**
     * 文件传输错误回调
     */
    @Override
    protected void onTransFileError() {
        onError(4, true);
    }

    /**
     * 文件为空回调
     */
    @Override
    protected void onTransFileNull() {
        onError(1, true);
    }

    /**
     * 传输开始回调
     */
    @Override
    protected void onTransStarting() {
        if (listener != null) {
            listener.onTransProgressStarting();
        }
    }

    /**
     * 发送文件校验结果
     * 
     * 功能：通知手表端文件传输是否成功
     * 
     * @param isSuccess 是否成功
     */
    @Override
    protected void sendFileCheckResult(boolean isSuccess) {
        BleLog.d("sendFileCheckResult: " + isSuccess);

        byte status = 0x00;
        byte[] data = new byte[5];
        data[0] = status;
        if (!isSuccess) {
            // Success sends five zero bytes, and failure sends 0x00 followed by four 0xFF bytes.
            java.util.Arrays.fill(data, 1, data.length, (byte) 0xff);
        }
        sendBleMessage(PacketBuilder.buildPacket(getCmd(), data));
    }

    /**
     * 错误处理方法
     * 
     * 功能：统一处理错误，通知监听器，清理资源
     * 
     * @param status 错误状态码
     * @param stopBleTrans 是否需要向手表端发送校验失败
     */
    private void onError(int status, boolean stopBleTrans) {
        if (listener != null) {
            listener.onError(status);
        }
        if (stopBleTrans) {
            sendFileCheckResult(false);
        }
        // release runs last, so the listener and the watch are notified before the base class
        // frees its transfer state.
        release();
    }

}

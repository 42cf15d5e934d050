/*
 * show starts the first file, and each transfer callback is posted to the main thread, where
 * onSongUploaded moves index forward and starts the next file, so only one transfer runs at a
 * time. The canceled flag makes callbacks that arrive after cancelUpload do nothing.
 * setCancelable(false) keeps back and outside touches from closing the dialog.
 */
package com.caltenex.band.my.device.localmusic;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.caltenex.band.my.databinding.DialogMusicUploadingBinding;
import com.caltenex.band.my.device.localmusic.model.SongBean;
import com.caltenex.band.squirrelhealth.R;
import com.caltenex.ble.conn.listener.CRPFileTransListener;
import com.dravelio.dafit.module.common.baseui.BaseVBDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import band.FileTransManager;

/**
 * Uploads the chosen songs' files to the watch one after another through the app's file transfer,
 * showing which file is on its way and how far it is. The listener hears success once every file
 * is done, failure at the first error, or cancel.
 */
public class MusicUploadingDialog extends BaseVBDialog<DialogMusicUploadingBinding> {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<SongBean> songs;
    private final UploadListener uploadListener;
    /**
     * The song being uploaded.
     */
    private int index;
    private boolean canceled;

    private final CRPFileTransListener transListener = new CRPFileTransListener() {
        @Override
        public void onTransProgressStarting() {
        }

        @Override
        public void onTransProgressChanged(int progress) {
            // Transfer callbacks may come on another thread, so view updates are posted to the
            // main looper.
            mainHandler.post(() -> binding.pbUploading.setProgress(progress));
        }

        @Override
        public void onTransCompleted() {
            mainHandler.post(MusicUploadingDialog.this::onSongUploaded);
        }

        @Override
        public void onError(int error) {
            mainHandler.post(MusicUploadingDialog.this::onSongFailed);
        }
    };

    public MusicUploadingDialog(Context context, List<SongBean> songs, UploadListener uploadListener) {
        super(context);
        // The list is copied so later changes to the caller's list do not alter the queue; an
        // empty list makes uploadSong throw on its first get.
        this.songs = new ArrayList<>(songs);
        this.uploadListener = uploadListener;
        setCancelable(false);
    }

    @Override
    protected DialogMusicUploadingBinding createBinding() {
        return DialogMusicUploadingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        binding.tvCancel.setOnClickListener(v -> cancelUpload());
    }

    @Override
    public void show() {
        super.show();
        uploadSong();
    }

    private void uploadSong() {
        SongBean song = songs.get(index);
        // The position shown counts from one: with three songs, index 0 shows 1 of 3.
        binding.tvUploading.setText(getContext().getString(R.string.local_music_uploading, index + 1, songs.size()));
        binding.pbUploading.setProgress(0);
        // The media-store id is narrowed to int and passed as the transfer's second argument.
        FileTransManager.getInstance().transFile(new File(song.getPath()), (int) song.getId(), transListener);
    }

    private void onSongUploaded() {
        if (canceled) return;
        index++;
        // With three songs, completions move index to 1, 2 and then 3, which ends the queue and
        // reports success.
        if (index < songs.size()) {
            uploadSong();
        } else {
            dismiss();
            uploadListener.onUploadSuccess();
        }
    }

    private void onSongFailed() {
        if (canceled) return;
        dismiss();
        uploadListener.onUploadFailed();
    }

    private void cancelUpload() {
        // The flag is set before the transfer is cancelled, so any completion or error posted
        // afterwards is ignored and the listener hears only onCanceled.
        canceled = true;
        FileTransManager.getInstance().cancel();
        dismiss();
        uploadListener.onCanceled();
    }

    public interface UploadListener {
        void onUploadSuccess();

        void onUploadFailed();

        void onCanceled();
    }
}

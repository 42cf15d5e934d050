/*
 * Test helpers shared by the word-book tests. One starts the HTTP service that serves files under
 * stubs/wordbook and points the app's settings at it. The other wires FileDownloader to a download
 * service in the same process. Tests call startService before the screen reads its base URL, and
 * connectDownloads before any download starts.
 */
package com.caltenex.band.my.home.word;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.IOException;

import presenter.WordPresenter;
import server.WordBookService;

/**
 * What the word-book tab reaches outside the app, run in the host: the word-book service stand-in,
 * whose address goes to the word_book_base_url setting, and FileDownloader's download service,
 * which Android starts when the library binds to it and Robolectric does not (with free space on
 * the app's storage, where Robolectric reports none).
 */
public final class WordBookHost {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private WordBookHost() {
    }

    /** Port 0 takes a free port. */
    public static WordBookService startService(int port) throws IOException {
        // The service reads from stubs/wordbook, a path relative to the working directory the
        // tests run in.
        WordBookService service = new WordBookService(new File("stubs/wordbook"), port);
        // commit writes synchronously, so the URL is in place before any screen built afterwards
        // reads the setting.
        RuntimeEnvironment.getApplication().getSharedPreferences(WordPresenter.SETTINGS, Context.MODE_PRIVATE)
                .edit().putString(WordPresenter.KEY_BASE_URL, service.getBaseUrl()).commit();
        return service;
    }

    public static void connectDownloads() {
        Application app = RuntimeEnvironment.getApplication();
        // Registers 1 << 20 = 1,048,576 blocks as total, free and available on the files
        // directory, so space checks before a download see room.
        ShadowStatFs.registerStats(app.getFilesDir(), 1 << 20, 1 << 20, 1 << 20);
        Class<FileDownloadService.SeparateProcessService> type = FileDownloadService.SeparateProcessService.class;
        // The binder of this created service is what a bindService call for this intent receives.
        FileDownloadService downloads = Robolectric.buildService(type).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, type),
                new ComponentName(app, type), downloads.onBind(new Intent(app, type)));
        FileDownloader.getImpl().bindService();
        // The service shares the app's process here, and its handler takes FileDownloader's message
        // flow when it is created; the app takes it back only at its first download, so a service
        // made for a later test hands it back here.
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        // Delivers the pending service connection, so FileDownloader is bound when this returns.
        ShadowLooper.idleMainLooper();
    }
}

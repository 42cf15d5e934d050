/*
 * Runs once at process start. AppContext.init comes first so that code reading AppContext.get(),
 * such as WordBookStorage's paths, finds it set; the database, helpers and download library
 * follow.
 */
package com.caltenex.band.my;

import android.app.Application;

import com.liulishuo.filedownloader.FileDownloader;

import dao.DaoManager;
import ee.AppUtils;
import util.AppContext;

/**
 * The app's start: fills the static context holder and opens the database and sets up what the
 * libraries need.
 */
public class BandApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        DaoManager.getInstance().init(this);
        AppUtils.init(this);
        FileDownloader.setup(this);
    }
}

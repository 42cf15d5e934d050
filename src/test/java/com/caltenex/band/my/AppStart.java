/*
 * Sets up the app's surroundings before any activity exists: the app-market and word-book services
 * on the ports of the app's own configured base URLs, the download connection, a signed-in and
 * bound account, and a connected watch. Then it builds one activity, lets background work settle
 * for about two seconds, and reads the resulting decor view twice, once as text and once as
 * pixels. The services are stopped only after the PNG has been written.
 */
package com.caltenex.band.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.caltenex.band.my.home.word.WordBookHost;
import com.caltenex.band.squirrelhealth.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import nd.AccountManager;
import server.AppMarketService;
import server.WordBookService;
import watch.WatchDevice;

/**
 * The app's start in its host: launches the manifest's launcher, or the activity named by
 * -Dactivity=..., as an intent would, prints the texts on the screen and writes a PNG of it under
 * target/. Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The port is taken from the app_market_base_url resource, so the URL the app already uses
        // reaches this service without rewriting any setting.
        AppMarketService appMarket = new AppMarketService(new File("stubs/appmarket"),
                Uri.parse(context.getString(R.string.app_market_base_url)).getPort());
        // The word-book tab as a user sees it once signed in with a bound account, served by the
        // word-book service stand-in, with FileDownloader's service running for downloads.
        WordBookService wordBooks = WordBookHost.startService(
                Uri.parse(context.getString(R.string.word_book_base_url)).getPort());
        WordBookHost.connectDownloads();
        AccountManager.setLoggedIn(true);
        AccountManager.setBound(true);
        // A watch in reach, with 4 MB free for files.
        WatchDevice.get().connect("Band");
        // 4 << 20 is 4,194,304 bytes.
        WatchDevice.get().setStorage(4 << 20);
        String name = System.getProperty("activity", "");
        // An empty property, or one beginning with "$", falls back to the package's launch intent;
        // any other value is taken as a class name inside this application's package.
        Intent intent = name.isEmpty() || name.startsWith("$")
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Lets background loads from the stand-ins arrive and reach the screen.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }

        View root = activity.getWindow().getDecorView();
        System.out.println("== " + type.getName());
        printTexts(root);
        // The bitmap takes the decor view's laid-out size, and createBitmap throws for a width or
        // height of zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream does not create the
        // target folder when it is missing.
        File png = new File("target", type.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen written to " + png.getAbsolutePath());
        appMarket.stop();
        wordBooks.stop();
    }

    /**
     * Walks the tree depth-first in child order, so lines print top to bottom as laid out; a view
     * that is not VISIBLE (INVISIBLE as well as GONE) hides its whole subtree, and empty texts are
     * skipped.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}

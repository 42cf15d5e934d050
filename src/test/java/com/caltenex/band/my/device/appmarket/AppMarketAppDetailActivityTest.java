/*
 * Drives the app-market detail screen for app id 101 against an AppMarketService that serves the
 * stubs/appmarket folder. Setup saves the service's base URL in the AppMarketModel preferences
 * before the screen starts. It opens the screen through start() from a plain caller so the real
 * intent is used, then waits until the version has loaded. Tests click download, install and
 * uninstall and check button visibility, toasts and the frames WatchDevice recorded. Teardown
 * stops the service and resets the watch so connection state and frames do not carry into the next
 * test.
 */
package com.caltenex.band.my.device.appmarket;

import static com.caltenex.band.my.device.appmarket.AppMarketTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.caltenex.band.my.device.appmarket.model.AppMarketModel;
import com.caltenex.band.squirrelhealth.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ble.command.IdListCommands;
import server.AppMarketService;
import watch.WatchDevice;

@RunWith(RobolectricTestRunner.class)
public class AppMarketAppDetailActivityTest {

    private AppMarketService service;
    private AppMarketAppDetailActivity activity;

    @Before
    public void openVersion() throws Exception {
        // The port argument is 0 here, and the URL actually used is read back from getBaseUrl().
        service = new AppMarketService(new File("stubs/appmarket"), 0);
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the URL is in place before the activity reads the
        // preferences.
        app.getSharedPreferences(AppMarketModel.SETTINGS, Context.MODE_PRIVATE)
                .edit().putString(AppMarketModel.KEY_BASE_URL, service.getBaseUrl()).commit();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppMarketAppDetailActivity.start(caller, 101);
        activity = Robolectric.buildActivity(AppMarketAppDetailActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // Loading is asynchronous; polling until the version reads "1.2.0" makes every test begin
        // from a fully loaded screen.
        waitFor(() -> text(R.id.tv_version_name).equals("1.2.0"));
    }

    @After
    public void stopService() {
        service.stop();
        WatchDevice.get().reset();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void showsTheVersionFields() {
        assertEquals("Stopwatch", text(R.id.tv_app_name));
        assertEquals("4.0KB", text(R.id.tv_app_size));
        assertEquals("Band Labs", text(R.id.tv_developer));
        assertEquals("Developer:", text(R.id.tv_developer_label));
        assertEquals("Stopwatch counts time with laps.", text(R.id.tv_intro));
        // The date is formatted with the default locale, as the screen does, so the check holds in
        // any locale; 1760000000 seconds times 1000 gives the milliseconds Date expects.
        assertEquals(new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(new Date(1760000000L * 1000)),
                text(R.id.tv_release_date));
        assertEquals("Laps are kept after a restart.", text(R.id.tv_changelog));
        assertEquals(View.VISIBLE, visibility(R.id.btn_download));
    }

    private void download() throws InterruptedException {
        activity.findViewById(R.id.btn_download).performClick();
        // The install button becoming visible marks the download as finished.
        waitFor(() -> visibility(R.id.btn_install) == View.VISIBLE);
        // Only downloaded: neither the uninstall button nor the installed mark shows.
        assertEquals(View.INVISIBLE, visibility(R.id.btn_uninstall));
        assertEquals(View.INVISIBLE, visibility(R.id.installed_view));
    }

    @Test
    public void downloadInstallAndUninstallReachTheWatch() throws Exception {
        WatchDevice.get().connect("Band");
        // 1 << 20 leaves 1,048,576 bytes free on the watch.
        WatchDevice.get().setStorage(1 << 20);
        download();
        // The download is stored under cacheDir/appmarket and named by the app id plus ".bin"; its
        // bytes must match what the watch received byte for byte.
        File file = new File(new File(activity.getCacheDir(), "appmarket"), "101.bin");

        activity.findViewById(R.id.btn_install).performClick();
        waitFor(() -> visibility(R.id.installed_view) == View.VISIBLE);
        assertArrayEquals(Files.readAllBytes(file.toPath()), WatchDevice.get().getFileBytes());
        assertEquals("Installed on the watch", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.btn_uninstall).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("Uninstalled from the watch", ShadowToast.getTextOfLatestToast());
        // The uninstall frame names the id that the file header gave the installed file.
        List<byte[]> frames = WatchDevice.get().getFrames();
        // Picks the first 14-byte frame whose byte 4 equals FILE_KEY and byte 5 is 0; get() throws
        // if no such frame was sent.
        byte[] header = frames.stream().filter(f -> f.length == 14 && f[4] == WatchDevice.FILE_KEY && f[5] == 0)
                .findFirst().get();
        // Bytes 6 to 9 of that frame, read little-endian, give the id.
        int fileId = ByteBuffer.wrap(header, 6, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
        // The last frame sent must equal the id-list command built from that id written as a
        // decimal string.
        assertArrayEquals(IdListCommands.buildIdListCmd(List.of(String.valueOf(fileId))), frames.get(frames.size() - 1));
        // Idling runs the posted screen update, after which the install button is offered again.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, visibility(R.id.btn_install));
    }

    @Test
    public void disconnectedWatchIsReportedAndGetsNothing() throws Exception {
        // No connect call is made here and teardown reset the watch, so it stays disconnected for
        // this test.
        download();
        activity.findViewById(R.id.btn_install).performClick();

        assertEquals("The watch is not connected", ShadowToast.getTextOfLatestToast());
        // The refused install must send no frame at all, not even a header.
        assertTrue(WatchDevice.get().getFrames().isEmpty());
        assertEquals(View.VISIBLE, visibility(R.id.btn_install));
    }
}

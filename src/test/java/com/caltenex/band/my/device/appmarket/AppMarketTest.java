/*
 * Checks the app-market main screen against the service serving stubs/appmarket; the service's
 * base URL is saved in the AppMarketModel preferences before each test, and the service is stopped
 * after it. The file also holds waitFor and texts, the polling and text-collecting helpers that
 * the detail-screen test imports statically.
 */
package com.caltenex.band.my.device.appmarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltenex.band.my.device.appmarket.model.AppMarketModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.AppMarketService;

@RunWith(RobolectricTestRunner.class)
public class AppMarketTest {

    private AppMarketService service;

    @Before
    public void startService() throws Exception {
        service = new AppMarketService(new File("stubs/appmarket"), 0);
        RuntimeEnvironment.getApplication().getSharedPreferences(AppMarketModel.SETTINGS, Context.MODE_PRIVATE)
                .edit().putString(AppMarketModel.KEY_BASE_URL, service.getBaseUrl()).commit();
    }

    @After
    public void stopService() {
        service.stop();
    }

    /**
     * The condition is tested before any sleep, so one that already holds returns at once.
     * Otherwise the loop polls up to 400 times, 50 ms apart (about 20 s), idling the main looper
     * each round so callbacks posted by background threads run. The final assertTrue fails the
     * test if the condition never held.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Collects every TextView's text depth-first, including empty and hidden ones. It appends to
     * out and returns that same list, so a caller can pass a new ArrayList inline.
     */
    static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void discoverPageShowsTheServiceTagsThenAllApps() throws Exception {
        AppMarketMainActivity activity = Robolectric.buildActivity(AppMarketMainActivity.class,
                AppMarketMainActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        View page = activity.findViewById(com.caltenex.band.squirrelhealth.R.id.rcv_all_app);
        // "Compass" appearing in the all-apps list marks the last load as done; only then is the
        // whole window read.
        waitFor(() -> texts(page, new ArrayList<>()).contains("Compass"));

        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.containsAll(List.of("Tools", "Sports", "Games", "Stopwatch", "A stopwatch with laps")));
        assertEquals(View.VISIBLE, activity.findViewById(com.caltenex.band.squirrelhealth.R.id.all_app_layout).getVisibility());
    }
}

/*
 * init reads the stored flag and then writes it as true. firstOpen is therefore true only on the
 * run where the flag was absent, and isFirstOpen returns false before init runs.
 */
package ee;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Tells whether this run of the app is its first one on the device. init is called once by the
 * Application at start.
 */
public final class AppUtils {

    private static final String PREFS_NAME = "app";
    private static final String KEY_OPENED = "app_opened";

    private static boolean firstOpen;

    private AppUtils() {
    }

    public static void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        firstOpen = !prefs.getBoolean(KEY_OPENED, false);
        // apply writes asynchronously. firstOpen was already read, so a second init in the same
        // run would turn it false.
        prefs.edit().putBoolean(KEY_OPENED, true).apply();
    }

    public static boolean isFirstOpen() {
        return firstOpen;
    }
}

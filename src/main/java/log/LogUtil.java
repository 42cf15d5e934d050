/*
 * Sends every message under the one tag. String.valueOf turns a null message into the text "null",
 * so the Log calls always get a string.
 */
package log;

import android.util.Log;

/**
 * The app's logger: one tag, debug, info and error lines.
 */
public final class LogUtil {

    private static final String TAG = "BandApp";

    private LogUtil() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}

/*
 * Turns each page view into one info-level log line under the Analytics tag, carrying the given
 * name and the class's simple name.
 */
package utils;

import android.util.Log;

/**
 * Page-view analytics. No analytics service is reachable here, so each view is written to the log.
 */
public final class AnalyticsUtil {

    private static final String TAG = "Analytics";

    private AnalyticsUtil() {
    }

    public static void logPageView(Class<?> page, String pageName) {
        Log.i(TAG, "page view: " + pageName + " (" + page.getSimpleName() + ")");
    }
}

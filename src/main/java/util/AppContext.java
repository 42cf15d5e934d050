/*
 * init must run before get, which returns null until then. Only the application context is kept,
 * never the object passed in.
 */
package util;

import android.content.Context;

/**
 * The application context, set once by the Application at start.
 */
public final class AppContext {

    private static Context context;

    private AppContext() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context get() {
        return context;
    }
}

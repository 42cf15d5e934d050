/*
 * Both methods open the "privacy" preferences through AppContext on every call. Agreement can only
 * be set here, never cleared, and apply writes it to disk asynchronously.
 */
package md;

import android.content.Context;

import util.AppContext;

/**
 * Keeps whether the user has agreed to the privacy policy and the software licence.
 */
public final class PrivacyManager {

    private static final String PREFS_NAME = "privacy";
    private static final String KEY_AGREED = "privacy_agreed";

    private PrivacyManager() {
    }

    public static boolean isAgreed() {
        // Returns false until setAgreed has run.
        return AppContext.get().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, false);
    }

    public static void setAgreed() {
        AppContext.get().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREED, true).apply();
    }
}

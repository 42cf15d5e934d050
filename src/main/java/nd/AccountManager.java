/*
 * Every static getter and setter opens the "account" preferences through AppContext. Writes use
 * apply, so a new value can be read at once in this process while the disk write finishes later.
 * setLoggedIn and setBound go through putBoolean, the same path that callers' own keys take.
 */
package nd;

import android.content.Context;
import android.content.SharedPreferences;

import util.AppContext;

/**
 * The login store: sign-in state, login token, the signed-in page URL, phone and bind state of the
 * account, kept in SharedPreferences.
 */
public final class AccountManager {

    private static final String PREFS_NAME = "account";
    private static final String KEY_LOGGED_IN = "squirrel_logged_in";
    private static final String KEY_TOKEN = "squirrel_current_login_token";
    private static final String KEY_LOGIN_URL = "squirrel_login_url";
    private static final String KEY_PHONE = "squirrel_phone";
    private static final String KEY_BOUND = "squirrel_bound";

    private AccountManager() {
    }

    private static SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isLoggedIn() {
        // Returns false until setLoggedIn(true) has run.
        return prefs().getBoolean(KEY_LOGGED_IN, false);
    }

    public static void setLoggedIn(boolean loggedIn) {
        putBoolean(KEY_LOGGED_IN, loggedIn);
    }

    public static String getToken() {
        // Unset strings come back as the empty string, never as null.
        return prefs().getString(KEY_TOKEN, "");
    }

    public static void setToken(String token) {
        // Passing null removes the entry, so later reads return the empty string.
        prefs().edit().putString(KEY_TOKEN, token).apply();
    }

    public static String getLoginUrl() {
        return prefs().getString(KEY_LOGIN_URL, "");
    }

    public static void setLoginUrl(String loginUrl) {
        prefs().edit().putString(KEY_LOGIN_URL, loginUrl).apply();
    }

    public static String getPhone() {
        return prefs().getString(KEY_PHONE, "");
    }

    public static void setPhone(String phone) {
        prefs().edit().putString(KEY_PHONE, phone).apply();
    }

    public static boolean isBound() {
        // Returns false when no bind state has been stored.
        return prefs().getBoolean(KEY_BOUND, false);
    }

    public static void setBound(boolean bound) {
        putBoolean(KEY_BOUND, bound);
    }

    /**
     * A flag of the account kept under the caller's key, such as "first_open_app".
     */
    public static boolean getBoolean(String key, boolean defValue) {
        // Callers' keys share the file with the fixed keys, so a caller key equal to one of them
        // reads or overwrites that entry.
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}

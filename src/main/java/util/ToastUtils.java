/*
 * Wraps Toast.makeText with the short duration, for either ready text or a string resource id, and
 * shows the toast at once.
 */
package util;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Short toasts.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToastRes(Context context, @StringRes int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Icon style is changed by setting or clearing one flag on the window's decor view; the bar's
 * background is set through the window's status bar colour.
 */
package qd;

import android.app.Activity;
import android.view.View;

/**
 * Status bar colour and icon style.
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /** Light icons, for a dark status bar. */
    public static void setDarkStatusBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Only the light-status-bar bit is cleared, so the other system UI flags already set are
        // kept, just as the OR in setLightStatusBar keeps them.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Dark icons, for a light status bar. */
    public static void setLightStatusBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}

/*
 * Multiplies by the display density and rounds: 16 dp at a density of 2.75 gives 44 px.
 */
package util;

import android.content.Context;

/**
 * dp to pixel conversion.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

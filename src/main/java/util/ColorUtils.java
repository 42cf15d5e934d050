/*
 * A single pure conversion with no state.
 */
package util;

/**
 * Colours for the watch: an ARGB colour packed into 16 bits (RGB565).
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    public static int convertColor(int color) {
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        // Keeps the top 5, 6 and 5 bits of red, green and blue and drops alpha. 0xFFFF8000 gives
        // 0xFC00.
        return ((r >> 3) << 11) | ((g >> 2) << 5) | (b >> 3);
    }
}

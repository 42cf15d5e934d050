/*
 * Keeps one process-wide minute count in a static field, starting at 24 × 60 = 1440, with a setter
 * that stores any value unchecked.
 */
package util;

/**
 * How many minutes of today's RRI row are kept (two values a minute); a whole day unless set.
 */
public final class RriWindowConfig {

    private static int windowSize = 24 * 60;

    private RriWindowConfig() {
    }

    public static int getWindowSize() {
        return windowSize;
    }

    public static void setWindowSize(int minutes) {
        windowSize = minutes;
    }
}

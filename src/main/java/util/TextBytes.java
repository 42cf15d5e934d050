/*
 * One shared instance filters a string down to its Basic Multilingual Plane code points, in their
 * original order, and maps null to null.
 */
package util;

/**
 * Text for the watch's font: characters outside the Basic Multilingual Plane (emoji and the like)
 * are dropped, as the watch can't draw them.
 */
public class TextBytes {

    private static final TextBytes INSTANCE = new TextBytes();

    private TextBytes() {
    }

    public static TextBytes getInstance() {
        return INSTANCE;
    }

    public String convert(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        // Working on code points rather than chars drops a surrogate pair as one unit, so "A"
        // followed by one emoji (three chars) comes out as "A".
        text.codePoints().filter(Character::isBmpCodePoint).forEach(sb::appendCodePoint);
        return sb.toString();
    }
}

/*
 * Returns the shared LinkMovementMethod. Setting it on a TextView is what lets ClickableSpan
 * pieces, such as SpanBuilder's, react to taps.
 */
package md;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

/**
 * The movement method that lets clickable spans in a TextView take taps.
 */
public final class LinkUtils {

    private LinkUtils() {
    }

    public static MovementMethod getLinkMovementMethod() {
        return LinkMovementMethod.getInstance();
    }
}

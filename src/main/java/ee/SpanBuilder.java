/*
 * Wraps one SpannableStringBuilder. append records where each piece begins in lastStart, and
 * appendClickable spans from that point to the current end, so appendClickable must follow the
 * append it belongs to.
 */
package ee;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;

/**
 * Builds styled text piece by piece. appendClickable makes the piece appended just before it
 * clickable.
 */
public final class SpanBuilder {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int lastStart;

    private SpanBuilder() {
    }

    public static SpanBuilder create(String text) {
        return new SpanBuilder().append(text);
    }

    public SpanBuilder append(String text) {
        lastStart = builder.length();
        builder.append(text);
        return this;
    }

    public SpanBuilder appendClickable(ClickableSpan span) {
        // Example: create("Read ") followed by append("terms") sets lastStart to 5, so the span
        // covers 5 to 10.
        builder.setSpan(span, lastStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Returns the live builder, not a copy, so later appends change text that was already handed
     * out.
     */
    public SpannableStringBuilder build() {
        return builder;
    }
}

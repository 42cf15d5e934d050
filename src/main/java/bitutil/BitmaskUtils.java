/*
 * Turns a seven-day bit mask into per-day flags, and from those flags into a readable list of day
 * names.
 */
package bitutil;

import android.content.Context;

import com.caltenex.band.squirrelhealth.R;

/**
 * Weekday bit masks: bit 0 is Sunday and bit 6 is Saturday.
 */
public class BitmaskUtils {

    private static final int WEEK_DAYS = 7;

    /** Index i of the result is bit i of the mask. */
    public static boolean[] toBooleanArray(int mask) {
        // Only bits 0 to 6 are read, and higher bits are ignored. Example: mask 65 has bits 0 and
        // 6 set, so only indexes 0 and 6 come out true.
        boolean[] bits = new boolean[WEEK_DAYS];
        for (int i = 0; i < WEEK_DAYS; i++) {
            bits[i] = (mask & (1 << i)) != 0;
        }
        return bits;
    }

    /** The short names of the days set in the mask, Sunday first; empty when none is set. */
    public static String getRepeatDescription(Context context, int mask) {
        // The array must hold at least seven names in the same Sunday-first order, since index i
        // names bit i.
        String[] names = context.getResources().getStringArray(R.array.forbidden_week_days);
        StringBuilder description = new StringBuilder();
        boolean[] bits = toBooleanArray(mask);
        for (int i = 0; i < WEEK_DAYS; i++) {
            if (bits[i]) {
                // A space goes only between names, so the result never starts or ends with one.
                if (description.length() > 0) {
                    description.append(' ');
                }
                description.append(names[i]);
            }
        }
        return description.toString();
    }
}

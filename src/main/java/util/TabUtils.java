/*
 * Turns off all-caps on each TextView that is a direct child of a tab's view and leaves its other
 * children untouched.
 */
package util;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab helpers.
 */
public final class TabUtils {

    private TabUtils() {
    }

    /**
     * Shows the tab's title as written, not in capitals.
     */
    public static void applyTabStyle(TabLayout.Tab tab) {
        // Only one level is scanned, so a TextView nested inside a child layout keeps its caps
        // setting.
        for (int i = 0; i < tab.view.getChildCount(); i++) {
            if (tab.view.getChildAt(i) instanceof TextView) {
                ((TextView) tab.view.getChildAt(i)).setAllCaps(false);
            }
        }
    }
}

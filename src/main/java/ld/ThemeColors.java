/*
 * statusBar holds a colour resource id, not a colour value, so it must be resolved through a
 * Context.
 */
package ld;

import com.caltenex.band.squirrelhealth.R;

/**
 * Colour resources of the app theme.
 */
public final class ThemeColors {

    public static final int statusBar = R.color.status_bar;

    private ThemeColors() {
    }
}

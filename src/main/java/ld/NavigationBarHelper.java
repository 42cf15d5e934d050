/*
 * reset clears every system UI visibility flag on the root view, so earlier fullscreen or
 * hidden-bar flags are removed as well.
 */
package ld;

import android.view.View;

/**
 * Holds the window's root view and puts the navigation bar back to the system's default look.
 */
public class NavigationBarHelper {

    private final View rootView;

    public NavigationBarHelper(View rootView) {
        this.rootView = rootView;
    }

    public void reset() {
        rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }
}

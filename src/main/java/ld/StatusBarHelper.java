/*
 * Only keeps the root view that its constructor was given.
 */
package ld;

import android.view.View;

/**
 * Holds the window's root view for status-bar work.
 */
public class StatusBarHelper {

    private final View rootView;

    public StatusBarHelper(View rootView) {
        this.rootView = rootView;
    }
}

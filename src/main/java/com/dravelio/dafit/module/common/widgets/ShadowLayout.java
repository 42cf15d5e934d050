/*
 * Adds no behaviour to FrameLayout; both constructors only pass their arguments on, and the
 * two-argument one is the one that XML inflation calls.
 */
package com.dravelio.dafit.module.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plain container around a button or a panel; its children are laid out as in a FrameLayout.
 */
public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

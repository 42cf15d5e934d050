/*
 * Base dialog that inflates its view binding in the constructor and hands it to subclasses. Both
 * constructors call initBinding, which sets the root as content and then calls initViews. Because
 * this runs inside the superclass constructor, fields that a subclass initializes itself are still
 * unassigned when createBinding and initViews run. The gravity helpers pin the window to an edge
 * at full width and wrapping height.
 */
package com.dravelio.dafit.module.common.baseui;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;

import com.dravelio.dafit.module.common.R;

public abstract class BaseVBDialog<VB extends ViewBinding> extends AppCompatDialog {

    protected VB binding;

    public BaseVBDialog(Context context) {
        // Uses the BaseUIDialog style when no theme is given.
        super(context, R.style.BaseUIDialog);

        initBinding();
    }

    public BaseVBDialog(Context context, int themeResId) {
        super(context, themeResId);

        initBinding();
    }

    private void initBinding() {
        binding = createBinding();
        setContentView(binding.getRoot());
        initViews();
    }

    protected abstract VB createBinding();

    protected abstract void initViews();

    /*--------------以下设置Dialog显示位置---------------*/
    public void setBottomGravity() {
        setDialogGravity(Gravity.BOTTOM);
    }

    public void setBottomAnimatedGravity() {
        setDialogGravity(Gravity.BOTTOM);
        // The bottom animation is applied only in this variant; setBottomGravity leaves the window
        // animations unchanged.
        getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
    }

    public void setDialogGravity(int gravity) {
        Window window = getWindow();
        window.setGravity(gravity);
        // Clears the decor view's padding so the full-width layout below is not inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

}

/*
 * Base activity for view-binding screens. onCreate sets a light, theme-colored status bar, asks
 * the subclass for its binding through inflateBinding, sets the binding root as content, and then
 * calls the empty hooks onViewBound and onDataReady, in that order. The status and navigation bar
 * helpers are created lazily from the binding's root view, so they work only after onCreate has
 * assigned binding.
 */
package com.dravelio.dafit.module.common.baseui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewbinding.ViewBinding;

import ld.ThemeColors;
import ld.StatusBarHelper;
import ld.NavigationBarHelper;

import qd.StatusBarUtil;

public abstract class BaseVBActivity<VB extends ViewBinding> extends AppCompatActivity {

    /**
     * Null until onCreate calls inflateBinding; subclasses can rely on it from onViewBound onward.
     */
    protected VB binding;
    private StatusBarHelper statusBarHelper;
    private NavigationBarHelper navigationBarHelper;

    /**
     * Called once in each onCreate, and its root becomes the content view.
     */
    protected abstract VB inflateBinding();

    protected StatusBarHelper getStatusBarHelper() {
        // Built on first use and then reused; getRootView walks up to the top view of the window's
        // hierarchy.
        if (statusBarHelper == null) {
            statusBarHelper = new StatusBarHelper(binding.getRoot().getRootView());
        }
        return statusBarHelper;
    }

    protected NavigationBarHelper getNavigationBarHelper() {
        if (navigationBarHelper == null) {
            navigationBarHelper = new NavigationBarHelper(binding.getRoot().getRootView());
        }
        return navigationBarHelper;
    }

    @ColorInt
    protected int getStatusBarColor() {
        return ContextCompat.getColor(this, ThemeColors.statusBar);
    }

    protected void onViewBound() {
        // 给子类预留的回调函数
    }

    protected void onDataReady() {
        // 给子类预留的回调函数
    }

    protected void setMenuIconColorRes(Menu menu, @ColorRes int tintColorRes) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getIcon() != null) {
                // The color is resolved again for each icon, and items without an icon are
                // skipped.
                DrawableCompat.setTint(item.getIcon(), getResources().getColor(tintColorRes));
            }
        }
    }

    protected void setStatusBarDark(boolean isDark) {
        if (isDark) {
            StatusBarUtil.setDarkStatusBar(this);
        } else {
            StatusBarUtil.setLightStatusBar(this);
        }
        StatusBarUtil.setStatusBarColor(this, getStatusBarColor());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the binding exists, so a subclass can change the status bar afterwards in
        // onViewBound.
        setStatusBarDark(false);
        binding = inflateBinding();
        setContentView(binding.getRoot());
        // Both hooks run after setContentView, so they can use binding views, and onViewBound
        // always comes before onDataReady.
        onViewBound();
        onDataReady();
    }

    protected Drawable getTintedDrawableRes(@DrawableRes int id, @ColorRes int tintColorRes) {
        Drawable tintedDrawable = getResources().getDrawable(id);
        DrawableCompat.setTint(tintedDrawable, getResources().getColor(tintColorRes));
        return tintedDrawable;
    }

}

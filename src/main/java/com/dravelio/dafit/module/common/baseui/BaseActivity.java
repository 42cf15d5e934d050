/*
 * Base activity that hands back presses, touch dispatch, fragment loading and
 * create/post-create/destroy to a FragmentActivityDelegateImpl built with this activity, and adds
 * drawable tinting and status bar helpers. The getResources override resets any non-default font
 * scale to the defaults, so text keeps scale 1 whatever the system font setting is.
 * onConfigurationChanged calls it for the same effect. onCreate sets a light status bar tinted
 * with the theme's status bar color.
 */
package com.dravelio.dafit.module.common.baseui;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.dravelio.dafit.module.common.R;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import ld.ThemeColors;

import qd.StatusBarUtil;

import vf.FragmentActivityDelegate;
import vf.FragmentSupport;
import vf.FragmentActivityDelegateImpl;
import vf.FragmentHelper;

public class BaseActivity extends AppCompatActivity implements FragmentActivityDelegate {

    /**
     * One delegate per activity, created with this activity; every delegated method and
     * getDelegate use this same instance.
     */
    final FragmentActivityDelegateImpl mDelegate = new FragmentActivityDelegateImpl(this);

    protected Drawable getTintedDrawableRes(@DrawableRes int id, @ColorRes int tintColorRes) {
        // getResources here is the override below, so the font-scale reset also runs on this call.
        return getTintedDrawable(id, getResources().getColor(tintColorRes));
    }

    protected Drawable getTintedDrawable(@DrawableRes int id, @ColorInt int tintColor) {
        Drawable tintedDrawable = getResources().getDrawable(id);
        DrawableCompat.setTint(tintedDrawable, tintColor);
        return tintedDrawable;
    }

    @ColorInt
    protected int getPrimaryColor() {
        // ThemeColors.statusBar is a color resource id, resolved against this activity's theme.
        return ContextCompat.getColor(this, ThemeColors.statusBar);
    }

    public FragmentSupport getActiveFragment() {
        return FragmentHelper.getActiveFragment(getSupportFragmentManager());
    }

    public void loadRootFragment(int containerId, @NonNull FragmentSupport targetFragment) {
        mDelegate.loadRootFragment(containerId, targetFragment);
    }

    @Override
    public void onBackPressedSupport() {
        mDelegate.onBackPressedSupport();
    }

    protected void setMenuIconColorRes(Menu menu, @ColorRes int tintColorRes) {
        setMenuIconColor(menu, getResources().getColor(tintColorRes));
    }

    protected void setMenuIconColor(Menu menu, @ColorInt int tintColor) {
        // Only items that have an icon are tinted; items without one are skipped, and an empty
        // menu ends the loop at once.
        for (int i =0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getIcon() != null) {
                DrawableCompat.setTint(item.getIcon(), tintColor);
            }
        }
    }

    protected void setStatusBarDark(boolean isDark) {
        if (isDark) {
            StatusBarUtil.setDarkStatusBar(this);
        } else {
            StatusBarUtil.setLightStatusBar(this);
        }
        StatusBarUtil.setStatusBarColor(this, getPrimaryColor());
    }

    @Override
    public FragmentActivityDelegateImpl getDelegate() {
        return mDelegate;
    }

    public void replaceFragment(FragmentSupport toFragment) {
        mDelegate.replaceFragment(toFragment);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The delegate sees the event first. Normal dispatch runs only when the delegate returns
        // false, so a true from the delegate consumes the touch.
        return mDelegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    @Override
    public Resources getResources() {
        final Resources res = super.getResources();
        final Configuration config = res.getConfiguration();
        // Any scale other than 1, for example 1.3 from a larger system font, triggers the reset;
        // at exactly 1 the resources are returned untouched.
        if (config.fontScale != 1)
        {
//非默认值
            Configuration newConfig = new Configuration();
            // The defaults, including fontScale 1, are then written into res together with its
            // current display metrics.
            newConfig.setToDefaults();
//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Enter and exit animation resources for fragment transitions in this activity.
        return new FragmentAnimator(R.anim.v_fragment_enter, R.anim.v_fragment_exit);
    }

    @Override
    public final void onBackPressed() {
        // Final, so subclasses cannot override it; what a back press does is left to mDelegate.
        mDelegate.onBackPressed();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if(newConfig.fontScale!=1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order is super first, then the delegate with the same saved state, then a light status
        // bar in the theme color.
        mDelegate.onCreate(savedInstanceState);
        setStatusBarDark(false);
    }

    @Override
    protected void onDestroy() {
        // Reverse of onCreate: the delegate cleans up before the activity's own teardown.
        mDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mDelegate.onPostCreate(savedInstanceState);

    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return mDelegate.getFragmentAnimator();
    }
}

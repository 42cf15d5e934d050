/*
 * Wraps activity_main and holds its content pager and tab bar. inflate creates the hierarchy
 * without a parent and hands it to bind. bind can also be called on a view tree that already
 * exists, and it builds the binding only when both children are found.
 */
package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenex.band.squirrelhealth.R;
import com.dravelio.dafit.module.common.widgets.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final NoScrollViewPager vpContent;

  @NonNull
  public final TabLayout tabBar;

  private ActivityMainBinding(@NonNull LinearLayout root, @NonNull NoScrollViewPager vpContent,
      @NonNull TabLayout tabBar) {
    this.root = root;
    this.vpContent = vpContent;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated detached, so the caller must add getRoot() to a window or container
    // itself.
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    NoScrollViewPager vpContent = ViewBindings.findChildViewById(rootView, R.id.vp_content);
    TabLayout tabBar = ViewBindings.findChildViewById(rootView, R.id.tab_bar);
    // If either lookup returns null the method aborts with one message for the layout, without
    // saying which ID failed.
    if (vpContent == null || tabBar == null) {
      throw new NullPointerException("Missing required view in activity_main");
    }
    // The view passed to bind must be a LinearLayout, or this cast throws.
    return new ActivityMainBinding((LinearLayout) rootView, vpContent, tabBar);
  }
}

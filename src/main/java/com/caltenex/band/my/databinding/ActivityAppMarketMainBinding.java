/*
 * Binds the three views of the app market's main layout: a back control, a ViewPager and its
 * TabLayout. Each id is checked in order, and a failure throws with the name of the first one
 * missing.
 */
package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caltenex.band.squirrelhealth.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of activity_app_market_main.
 */
public final class ActivityAppMarketMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final View ivBack;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityAppMarketMainBinding(@NonNull LinearLayout root,
      @NonNull View ivBack,
      @NonNull ViewPager viewPager,
      @NonNull TabLayout tabLayout) {
    this.root = root;
    this.ivBack = ivBack;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAppMarketMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppMarketMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params; the view is added by hand
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_market_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppMarketMainBinding bind(@NonNull View rootView) {
    // Records the id under lookup so the failure message can name it.
    int id;
    missingId: {
      id = R.id.iv_back;
      View ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new ActivityAppMarketMainBinding((LinearLayout) rootView, ivBack, viewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

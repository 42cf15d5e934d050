/*
 * Binds the back and history icons and the tab bar and pager of the emotion statistics layout. All
 * four are looked up before a single null check.
 */
package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caltenex.band.squirrelhealth.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of activity_customized_emotions_statistics.
 */
public final class ActivityCustomizedEmotionsStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCustomizedEmotionsStatisticsBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivBack, @NonNull ImageView ivHistory, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivHistory = ivHistory;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCustomizedEmotionsStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Only a parentless inflate is offered, so the root's own layout_ attributes are not applied.
    return bind(inflater.inflate(R.layout.activity_customized_emotions_statistics, null, false));
  }

  @NonNull
  public static ActivityCustomizedEmotionsStatisticsBinding bind(@NonNull View rootView) {
    ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
    ImageView ivHistory = ViewBindings.findChildViewById(rootView, R.id.iv_history);
    // The TabLayout and the ViewPager are only found here; nothing in this binding links them.
    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
    ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
    // Any missing view gives one exception that names only the layout.
    if (ivBack == null || ivHistory == null || tabLayout == null || viewPager == null) {
      throw new NullPointerException("Missing required view in activity_customized_emotions_statistics");
    }
    // The layout's root must be a LinearLayout for this cast.
    return new ActivityCustomizedEmotionsStatisticsBinding((LinearLayout) rootView, ivBack, ivHistory,
        tabLayout, viewPager);
  }
}

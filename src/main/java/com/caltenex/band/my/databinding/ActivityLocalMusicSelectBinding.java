/*
 * Inflates activity_local_music_select and keeps typed references to its back control, confirm
 * text, tab strip and pager, so callers skip repeated lookups. The only factory is inflate. It
 * inflates the layout with no parent, looks up each of the four views under the root, and throws
 * one NullPointerException if any of them is absent. Otherwise the private constructor stores all
 * five references in final fields that never change afterwards.
 */
package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caltenex.band.squirrelhealth.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of activity_local_music_select.
 */
public final class ActivityLocalMusicSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final View backButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLocalMusicSelectBinding(@NonNull LinearLayout root, @NonNull View backButton,
      @NonNull TextView confirmButton, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.root = root;
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLocalMusicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element are not turned into layout
    // params here; whatever container later receives getRoot() supplies them.
    View root = inflater.inflate(R.layout.activity_local_music_select, null, false);
    View backButton = ViewBindings.findChildViewById(root, R.id.back_button);
    TextView confirmButton = ViewBindings.findChildViewById(root, R.id.confirm_button);
    TabLayout tabLayout = ViewBindings.findChildViewById(root, R.id.tab_layout);
    ViewPager viewPager = ViewBindings.findChildViewById(root, R.id.view_pager);
    // All four lookups run before this single check, so the message names the layout but not which
    // ID was missing.
    if (backButton == null || confirmButton == null || tabLayout == null || viewPager == null) {
      throw new NullPointerException("Missing required view in activity_local_music_select");
    }
    // The cast assumes the layout's root element is a LinearLayout; any other root type throws
    // ClassCastException here.
    return new ActivityLocalMusicSelectBinding((LinearLayout) root, backButton, confirmButton,
        tabLayout, viewPager);
  }
}

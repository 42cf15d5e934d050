/*
 * Binds the views of the word-book detail layout into final fields so callers reach them without
 * their own lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up each required child in a fixed order and creates an instance only when all five are
 * found. Otherwise it throws, naming the first missing id.
 */
package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenex.band.squirrelhealth.R;
import com.google.android.material.tabs.TabLayout;
import com.dravelio.dafit.module.common.widgets.NoScrollViewPager;

public final class ActivityWordBookDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned through getRoot; it is private, so callers reach it only
   * through the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView watchDeviceImage;

  @NonNull
  public final TabLayout wordStateTabs;

  @NonNull
  public final TextView bookNameText;

  @NonNull
  public final NoScrollViewPager contentPager;

  private ActivityWordBookDetailBinding(@NonNull LinearLayout root, @NonNull ImageView backImage,
      @NonNull ImageView watchDeviceImage, @NonNull TabLayout wordStateTabs,
      @NonNull TextView bookNameText, @NonNull NoScrollViewPager contentPager) {
    this.root = root;
    this.backImage = backImage;
    this.watchDeviceImage = watchDeviceImage;
    this.wordStateTabs = wordStateTabs;
    this.bookNameText = bookNameText;
    this.contentPager = contentPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWordBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done by hand below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_word_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordBookDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // A break skips the return and reaches the throw below, with id still set to the failed
    // lookup. For example, if iv_watch_device is missing, the message names it and the tab, name
    // and pager lookups never run.
    missingId: {
      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_watch_device;
      ImageView watchDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (watchDeviceImage == null) {
        break missingId;
      }

      id = R.id.tl_word_state_tab;
      TabLayout wordStateTabs = ViewBindings.findChildViewById(rootView, id);
      if (wordStateTabs == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView bookNameText = ViewBindings.findChildViewById(rootView, id);
      if (bookNameText == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NoScrollViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException here rather than a missing-view error.
      return new ActivityWordBookDetailBinding((LinearLayout) rootView, backImage,
          watchDeviceImage, wordStateTabs, bookNameText, contentPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

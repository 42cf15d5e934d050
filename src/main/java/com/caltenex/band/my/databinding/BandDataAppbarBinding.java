/*
 * Binds an app bar layout whose root is an AppBarLayout. Beneath it are a collapsing toolbar, an
 * inner Toolbar, three images and three text labels. There is no inflate; bind takes an
 * already-inflated view and exposes the root twice, as root and as appBarLayout, both the same
 * object. The eight children are looked up in a fixed order. The first missing one stops the
 * lookup and is named in a NullPointerException, so an instance never holds a null field.
 */
package com.caltenex.band.my.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenex.band.squirrelhealth.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class BandDataAppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout root;

  /**
   * Same object as root; the cast at the start of bind supplies both.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * historyImage and history2Image come from distinct ids, iv_history and iv_history_2.
   */
  @NonNull
  public final ImageView historyImage;

  @NonNull
  public final ImageView history2Image;

  @NonNull
  public final ImageView titleBackImage;

  /**
   * A separate Toolbar found under R.id.toolbar beneath the root, distinct from the AppBarLayout
   * root itself.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView expandedTitleText;

  @NonNull
  public final TextView titleText;

  private BandDataAppbarBinding(@NonNull AppBarLayout root, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView historyImage, @NonNull ImageView history2Image,
      @NonNull ImageView titleBackImage, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView editText,
      @NonNull TextView expandedTitleText, @NonNull TextView titleText) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.historyImage = historyImage;
    this.history2Image = history2Image;
    this.titleBackImage = titleBackImage;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.editText = editText;
    this.expandedTitleText = expandedTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return root;
  }

  @NonNull
  public static BandDataAppbarBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of the wrong type fails with ClassCastException before the
    // missing-view checks run.
    AppBarLayout appBarLayout = (AppBarLayout) rootView;

    // Each lookup records its id so the failure message names the missing view.
    int id;
    // A break jumps past the return to the throw, with id set to the failed lookup. For example,
    // if tv_edit is missing, the five lookups before it succeed, id is R.id.tv_edit at the break,
    // and the two text lookups after it are skipped.
    missingId: {
      id = R.id.iv_history;
      ImageView historyImage = ViewBindings.findChildViewById(rootView, id);
      if (historyImage == null) {
        break missingId;
      }

      id = R.id.iv_history_2;
      ImageView history2Image = ViewBindings.findChildViewById(rootView, id);
      if (history2Image == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView titleBackImage = ViewBindings.findChildViewById(rootView, id);
      if (titleBackImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_expanded_title;
      TextView expandedTitleText = ViewBindings.findChildViewById(rootView, id);
      if (expandedTitleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast again here although appBarLayout already holds it, so the first two
      // constructor arguments are the same reference.
      return new BandDataAppbarBinding((AppBarLayout) rootView, appBarLayout, historyImage,
          history2Image, titleBackImage, toolbar, collapsingToolbar, editText, expandedTitleText,
          titleText);
    }
    // getResourceName turns the numeric id left by the break into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

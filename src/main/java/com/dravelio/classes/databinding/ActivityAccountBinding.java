/*
 * Inflates activity_account with no parent, looks up the back icon, title and layout by id, and
 * fails fast if any is missing, so every public field is non-null once inflate returns.
 */
package com.dravelio.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravelio.classes.R;

/**
 * Holds the views of activity_account.
 */
public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout layout;

  private ActivityAccountBinding(@NonNull LinearLayout root, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle, @NonNull LinearLayout layout) {
    this.root = root;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is returned unattached and the caller
    // adds it to the screen.
    View rootView = inflater.inflate(R.layout.activity_account, null, false);
    ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    LinearLayout layout = ViewBindings.findChildViewById(rootView, R.id.layout);
    // One check for all three, so a binding never holds a null view; the message names the layout.
    if (ivBack == null || tvTitle == null || layout == null) {
      throw new NullPointerException("Missing required view in activity_account");
    }
    // The cast assumes the layout's root is a LinearLayout; any other root throws
    // ClassCastException.
    return new ActivityAccountBinding((LinearLayout) rootView, ivBack, tvTitle, layout);
  }
}

/*
 * Gives typed access to the seven views of dialog_custom_confirm. inflate builds a fresh view tree
 * with no parent and hands it to bind, which can also wrap a tree the caller already inflated.
 * bind looks up each view by id and throws if any is missing, so every field is non-null once
 * construction succeeds.
 */
package com.dravelio.dafit.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravelio.dafit.module.common.R;

/**
 * Holds the views of dialog_custom_confirm.
 */
public final class DialogCustomConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPlainContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so inflate and bind are the only ways to build one and the null check always runs
   * first.
   */
  private DialogCustomConfirmBinding(@NonNull LinearLayout root, @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull TextView tvPlainContent,
      @NonNull TextView tvCancel, @NonNull View viewDivider, @NonNull TextView tvConfirm) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvPlainContent = tvPlainContent;
    this.tvCancel = tvCancel;
    this.viewDivider = viewDivider;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCustomConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the root wherever the dialog shows it.
    return bind(inflater.inflate(R.layout.dialog_custom_confirm, null, false));
  }

  @NonNull
  public static DialogCustomConfirmBinding bind(@NonNull View rootView) {
    ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
    TextView tvPlainContent = ViewBindings.findChildViewById(rootView, R.id.tv_plain_content);
    TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
    // viewDivider is typed as a plain View, so any view type with that id is accepted.
    View viewDivider = ViewBindings.findChildViewById(rootView, R.id.view_divider);
    TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
    // One combined check, so a layout missing any of the seven ids fails here rather than at first
    // use.
    if (ivIcon == null || tvTitle == null || tvContent == null || tvPlainContent == null
        || tvCancel == null || viewDivider == null || tvConfirm == null) {
      throw new NullPointerException("Missing required view in dialog_custom_confirm");
    }
    // The cast requires the root to be a LinearLayout, even when bind is given an arbitrary view.
    return new DialogCustomConfirmBinding((LinearLayout) rootView, ivIcon, tvTitle, tvContent,
        tvPlainContent, tvCancel, viewDivider, tvConfirm);
  }
}

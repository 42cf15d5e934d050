/*
 * Binds dialog_customized_confirm and holds a message text, a tip view, a close control with a
 * sibling view, and a confirm control. inflate produces a detached tree and passes it to bind,
 * which may also be used directly on an existing tree. Only messageView is typed beyond View, so
 * callers cast the others themselves when they need widget-specific methods.
 */
package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenex.band.squirrelhealth.R;

/**
 * Holds the views of dialog_customized_confirm.
 */
public final class DialogCustomizedConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final View tipView;

  @NonNull
  public final View closeButton;

  /**
   * Looked up by its own ID, close_button_sibling, independently of closeButton; the two fields
   * never refer to the same lookup.
   */
  @NonNull
  public final View closeButtonSibling;

  @NonNull
  public final View confirmButton;

  private DialogCustomizedConfirmBinding(@NonNull LinearLayout root, @NonNull TextView messageView,
      @NonNull View tipView, @NonNull View closeButton, @NonNull View closeButtonSibling,
      @NonNull View confirmButton) {
    this.root = root;
    this.messageView = messageView;
    this.tipView = tipView;
    this.closeButton = closeButton;
    this.closeButtonSibling = closeButtonSibling;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCustomizedConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_customized_confirm, null, false));
  }

  @NonNull
  public static DialogCustomizedConfirmBinding bind(@NonNull View rootView) {
    TextView messageView = ViewBindings.findChildViewById(rootView, R.id.message_view);
    View tipView = ViewBindings.findChildViewById(rootView, R.id.tip_view);
    View closeButton = ViewBindings.findChildViewById(rootView, R.id.close_button);
    View closeButtonSibling = ViewBindings.findChildViewById(rootView, R.id.close_button_sibling);
    View confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirm_button);
    // If any one of the five views is missing, the method throws. The message names only the
    // layout, so finding the failed ID means checking each one.
    if (messageView == null || tipView == null || closeButton == null || closeButtonSibling == null
        || confirmButton == null) {
      throw new NullPointerException("Missing required view in dialog_customized_confirm");
    }
    // rootView must be a LinearLayout; a different root type fails with ClassCastException before
    // any binding exists.
    return new DialogCustomizedConfirmBinding((LinearLayout) rootView, messageView, tipView,
        closeButton, closeButtonSibling, confirmButton);
  }
}

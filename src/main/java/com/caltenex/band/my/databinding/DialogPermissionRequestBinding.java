/*
 * Binds dialog_permission_request and exposes a close control and a confirm control as plain
 * Views. inflate builds a tree with no parent and forwards it to bind, which also works on a tree
 * that is already inflated.
 */
package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenex.band.squirrelhealth.R;

/**
 * Holds the views of dialog_permission_request.
 */
public final class DialogPermissionRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final View closeButton;

  @NonNull
  public final View confirmButton;

  private DialogPermissionRequestBinding(@NonNull LinearLayout root, @NonNull View closeButton,
      @NonNull View confirmButton) {
    this.root = root;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is not attached anywhere; the caller adds getRoot() to
    // a window or container.
    return bind(inflater.inflate(R.layout.dialog_permission_request, null, false));
  }

  @NonNull
  public static DialogPermissionRequestBinding bind(@NonNull View rootView) {
    View closeButton = ViewBindings.findChildViewById(rootView, R.id.close_button);
    View confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirm_button);
    // If either view is missing, the binding is not built; the message identifies the layout, not
    // the missing ID.
    if (closeButton == null || confirmButton == null) {
      throw new NullPointerException("Missing required view in dialog_permission_request");
    }
    // The root must be a LinearLayout; otherwise the cast fails.
    return new DialogPermissionRequestBinding((LinearLayout) rootView, closeButton, confirmButton);
  }
}

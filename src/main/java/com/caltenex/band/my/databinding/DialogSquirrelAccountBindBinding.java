/*
 * Binds dialog_squirrel_account_bind and exposes three action views: bind, later and register.
 * inflate builds a detached tree and hands it to bind. bind looks up all three IDs, requires every
 * one, and returns a binding whose fields stay fixed.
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
 * Holds the views of dialog_squirrel_account_bind.
 */
public final class DialogSquirrelAccountBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final View bindButton;

  @NonNull
  public final View laterButton;

  @NonNull
  public final View registerButton;

  private DialogSquirrelAccountBindBinding(@NonNull LinearLayout root, @NonNull View bindButton,
      @NonNull View laterButton, @NonNull View registerButton) {
    this.root = root;
    this.bindButton = bindButton;
    this.laterButton = laterButton;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSquirrelAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned tree has no parent, so the caller attaches getRoot() itself.
    return bind(inflater.inflate(R.layout.dialog_squirrel_account_bind, null, false));
  }

  @NonNull
  public static DialogSquirrelAccountBindBinding bind(@NonNull View rootView) {
    View bindButton = ViewBindings.findChildViewById(rootView, R.id.bind_button);
    View laterButton = ViewBindings.findChildViewById(rootView, R.id.later_button);
    View registerButton = ViewBindings.findChildViewById(rootView, R.id.register_button);
    // All three views are required; a single null is enough to throw, and the message names the
    // layout rather than the ID.
    if (bindButton == null || laterButton == null || registerButton == null) {
      throw new NullPointerException("Missing required view in dialog_squirrel_account_bind");
    }
    // The cast expects a LinearLayout root.
    return new DialogSquirrelAccountBindBinding((LinearLayout) rootView, bindButton, laterButton,
        registerButton);
  }
}

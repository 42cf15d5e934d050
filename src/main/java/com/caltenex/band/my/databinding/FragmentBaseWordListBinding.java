/*
 * Wraps fragment_base_word_list, whose only bound view is its FrameLayout root. inflate without a
 * parent delegates to the three-argument form, which inflates, optionally adds the root to parent,
 * and calls bind. bind performs no lookups, so it never throws for missing children.
 */
package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltenex.band.squirrelhealth.R;

/**
 * Holds the views of fragment_base_word_list.
 */
public final class FragmentBaseWordListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  private FragmentBaseWordListBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBaseWordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but never attaches there; attaching happens in
    // the next step, and only when requested.
    View root = inflater.inflate(R.layout.fragment_base_word_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseWordListBinding bind(@NonNull View rootView) {
    // This cast is the only check on the root; a root that is not a FrameLayout throws
    // ClassCastException.
    return new FragmentBaseWordListBinding((FrameLayout) rootView);
  }
}

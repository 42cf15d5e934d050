/*
 * Binds the views of the do-not-disturb list layout: the swipeable list, the back and add
 * controls, and the empty-state layout with its own add button. bind looks up all five views and
 * then checks them together.
 */
package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenex.band.squirrelhealth.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds the views of activity_forbidden_time.
 */
public final class ActivityForbiddenTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SwipeRecyclerView rcvForbiddenTime;

  @NonNull
  public final View btnBack;

  @NonNull
  public final View btnAdd;

  /**
   * An add control separate from btnAdd, with its own id.
   */
  @NonNull
  public final View btnEmptyAdd;

  @NonNull
  public final View layoutEmpty;

  private ActivityForbiddenTimeBinding(@NonNull LinearLayout root,
      @NonNull SwipeRecyclerView rcvForbiddenTime, @NonNull View btnBack, @NonNull View btnAdd,
      @NonNull View btnEmptyAdd, @NonNull View layoutEmpty) {
    this.root = root;
    this.rcvForbiddenTime = rcvForbiddenTime;
    this.btnBack = btnBack;
    this.btnAdd = btnAdd;
    this.btnEmptyAdd = btnEmptyAdd;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityForbiddenTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_forbidden_time, null, false));
  }

  @NonNull
  public static ActivityForbiddenTimeBinding bind(@NonNull View rootView) {
    // The view with this id must be a SwipeRecyclerView, or the assignment throws
    // ClassCastException.
    SwipeRecyclerView rcvForbiddenTime = ViewBindings.findChildViewById(rootView, R.id.rcv_forbidden_time);
    View btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);
    View btnAdd = ViewBindings.findChildViewById(rootView, R.id.btn_add);
    View btnEmptyAdd = ViewBindings.findChildViewById(rootView, R.id.btn_empty_add);
    View layoutEmpty = ViewBindings.findChildViewById(rootView, R.id.layout_empty);
    // One combined check covers all five views; the message names the layout but not the missing
    // view.
    if (rcvForbiddenTime == null || btnBack == null || btnAdd == null || btnEmptyAdd == null
        || layoutEmpty == null) {
      throw new NullPointerException("Missing required view in activity_forbidden_time");
    }
    // The layout's root must be a LinearLayout for this cast.
    return new ActivityForbiddenTimeBinding((LinearLayout) rootView, rcvForbiddenTime, btnBack,
        btnAdd, btnEmptyAdd, layoutEmpty);
  }
}

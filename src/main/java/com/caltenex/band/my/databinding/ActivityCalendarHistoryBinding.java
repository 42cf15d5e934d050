/*
 * Binds the month-navigation header and the day container of the calendar history layout. Unlike
 * the id-by-id form, bind looks up all four views first and then checks them together.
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
 * Holds the views of activity_calendar_history.
 */
public final class ActivityCalendarHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvPreviousMonth;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNextMonth;

  @NonNull
  public final LinearLayout llDays;

  private ActivityCalendarHistoryBinding(@NonNull LinearLayout root,
      @NonNull TextView tvPreviousMonth, @NonNull TextView tvMonth, @NonNull TextView tvNextMonth,
      @NonNull LinearLayout llDays) {
    this.root = root;
    this.tvPreviousMonth = tvPreviousMonth;
    this.tvMonth = tvMonth;
    this.tvNextMonth = tvNextMonth;
    this.llDays = llDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCalendarHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Only a parentless inflate is offered, so the root's own layout_ attributes are not applied
    // and the caller must place the view itself.
    return bind(inflater.inflate(R.layout.activity_calendar_history, null, false));
  }

  @NonNull
  public static ActivityCalendarHistoryBinding bind(@NonNull View rootView) {
    TextView tvPreviousMonth = ViewBindings.findChildViewById(rootView, R.id.tv_previous_month);
    TextView tvMonth = ViewBindings.findChildViewById(rootView, R.id.tv_month);
    TextView tvNextMonth = ViewBindings.findChildViewById(rootView, R.id.tv_next_month);
    LinearLayout llDays = ViewBindings.findChildViewById(rootView, R.id.ll_days);
    // One check covers all four views; the message names the layout, not which view was absent.
    if (tvPreviousMonth == null || tvMonth == null || tvNextMonth == null || llDays == null) {
      throw new NullPointerException("Missing required view in activity_calendar_history");
    }
    // The layout's root must be a LinearLayout for this cast.
    return new ActivityCalendarHistoryBinding((LinearLayout) rootView, tvPreviousMonth, tvMonth,
        tvNextMonth, llDays);
  }
}

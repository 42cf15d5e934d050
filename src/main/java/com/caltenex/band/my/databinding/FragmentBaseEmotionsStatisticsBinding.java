/*
 * Binds fragment_base_emotions_statistics and exposes a HandleView and a text view for the
 * statistics value. inflate creates a tree with no parent and passes it to bind, which can also
 * wrap an existing tree. bind requires both views and throws otherwise.
 */
package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenex.band.my.health.widgets.HandleView;
import com.caltenex.band.squirrelhealth.R;

/**
 * Holds the views of fragment_base_emotions_statistics.
 */
public final class FragmentBaseEmotionsStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final HandleView handleView;

  @NonNull
  public final TextView tvStatisticsValue;

  private FragmentBaseEmotionsStatisticsBinding(@NonNull LinearLayout root,
      @NonNull HandleView handleView, @NonNull TextView tvStatisticsValue) {
    this.root = root;
    this.handleView = handleView;
    this.tvStatisticsValue = tvStatisticsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBaseEmotionsStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_base_emotions_statistics, null, false));
  }

  @NonNull
  public static FragmentBaseEmotionsStatisticsBinding bind(@NonNull View rootView) {
    // The view with ID handle_view must be a HandleView, or this assignment throws
    // ClassCastException.
    HandleView handleView = ViewBindings.findChildViewById(rootView, R.id.handle_view);
    TextView tvStatisticsValue = ViewBindings.findChildViewById(rootView, R.id.tv_statistics_value);
    // Both lookups finish before this check, and the error message names only the layout.
    if (handleView == null || tvStatisticsValue == null) {
      throw new NullPointerException("Missing required view in fragment_base_emotions_statistics");
    }
    // The root must be a LinearLayout for this cast.
    return new FragmentBaseEmotionsStatisticsBinding((LinearLayout) rootView, handleView,
        tvStatisticsValue);
  }
}

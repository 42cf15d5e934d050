/*
 * Wraps activity_training_path and holds a track container and a MapView. inflate is the only
 * factory. It inflates with no parent, finds both children, throws if either is missing, and
 * otherwise returns the binding.
 */
package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.caltenex.band.squirrelhealth.R;

/**
 * Holds the views of activity_training_path.
 */
public final class ActivityTrainingPathBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout trackLayout;

  @NonNull
  public final MapView mapView;

  private ActivityTrainingPathBinding(@NonNull FrameLayout root, @NonNull FrameLayout trackLayout,
      @NonNull MapView mapView) {
    this.root = root;
    this.trackLayout = trackLayout;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTrainingPathBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_training_path, null, false);
    FrameLayout trackLayout = ViewBindings.findChildViewById(rootView, R.id.track_layout);
    MapView mapView = ViewBindings.findChildViewById(rootView, R.id.map_view);
    // Both lookups happen first; the single check then reports the layout, not the specific
    // missing ID.
    if (trackLayout == null || mapView == null) {
      throw new NullPointerException("Missing required view in activity_training_path");
    }
    // The inflated root must be a FrameLayout for this cast to succeed.
    return new ActivityTrainingPathBinding((FrameLayout) rootView, trackLayout, mapView);
  }
}

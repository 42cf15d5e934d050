/*
 * Binds fragment_home_training and exposes a map container and a LocationAccuracyView. inflate is
 * the only factory. It inflates without a parent, looks up both children, throws if either is
 * missing, and otherwise returns a binding on the FrameLayout root.
 */
package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenex.band.my.home.training.LocationAccuracyView;
import com.caltenex.band.squirrelhealth.R;

/**
 * Holds the views of fragment_home_training.
 */
public final class FragmentHomeTrainingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final LocationAccuracyView locationAccuracyView;

  private FragmentHomeTrainingBinding(@NonNull FrameLayout root, @NonNull FrameLayout mapContainer,
      @NonNull LocationAccuracyView locationAccuracyView) {
    this.root = root;
    this.mapContainer = mapContainer;
    this.locationAccuracyView = locationAccuracyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_home_training, null, false);
    FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, R.id.map_container);
    // The view with ID location_accuracy_view must be a LocationAccuracyView, or the assignment
    // throws ClassCastException.
    LocationAccuracyView locationAccuracyView = ViewBindings.findChildViewById(rootView, R.id.location_accuracy_view);
    // One message covers both lookups, so it does not say which view was absent.
    if (mapContainer == null || locationAccuracyView == null) {
      throw new NullPointerException("Missing required view in fragment_home_training");
    }
    return new FragmentHomeTrainingBinding((FrameLayout) rootView, mapContainer, locationAccuracyView);
  }
}

/*
 * Inflates fragment_psychological_assessment and exposes its root twice, as root and as
 * webContainer.
 */
package com.dravelio.classes.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dravelio.classes.R;

/**
 * Holds the views of fragment_psychological_assessment: the web view's container is the root.
 */
public final class FragmentPsychologicalAssessmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout webContainer;

  private FragmentPsychologicalAssessmentBinding(@NonNull LinearLayout root) {
    this.root = root;
    // webContainer is the very same LinearLayout as root, so views added to it go straight under
    // the root.
    this.webContainer = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPsychologicalAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No child lookup happens; the cast needs a LinearLayout root and the null parent leaves
    // attaching to the caller.
    return new FragmentPsychologicalAssessmentBinding(
        (LinearLayout) inflater.inflate(R.layout.fragment_psychological_assessment, null, false));
  }
}

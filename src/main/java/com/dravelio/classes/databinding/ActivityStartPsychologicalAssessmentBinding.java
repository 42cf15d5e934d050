/*
 * Wraps the inflated root of activity_start_psychological_assessment, unattached and with no child
 * views looked up.
 */
package com.dravelio.classes.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dravelio.classes.R;

/**
 * Holds the root of activity_start_psychological_assessment.
 */
public final class ActivityStartPsychologicalAssessmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ActivityStartPsychologicalAssessmentBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityStartPsychologicalAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the caller must add the root to a window or container itself; a root
    // other than a LinearLayout fails the cast with ClassCastException.
    return new ActivityStartPsychologicalAssessmentBinding(
        (LinearLayout) inflater.inflate(R.layout.activity_start_psychological_assessment, null, false));
  }
}

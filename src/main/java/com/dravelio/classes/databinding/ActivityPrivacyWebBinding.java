/*
 * Wraps the inflated root of activity_privacy_web and looks up no children.
 */
package com.dravelio.classes.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dravelio.classes.R;

/**
 * Holds the root of activity_privacy_web; the screen finds its views by id.
 */
public final class ActivityPrivacyWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private ActivityPrivacyWebBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPrivacyWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is looked up, so there is no missing-view check; the cast needs a LinearLayout root,
    // and the null parent leaves attaching to the caller.
    return new ActivityPrivacyWebBinding(
        (LinearLayout) inflater.inflate(R.layout.activity_privacy_web, null, false));
  }
}

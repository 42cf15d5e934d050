/*
 * Binds a toolbar layout whose root is itself the Toolbar. The root is exposed twice, as root and
 * as the toolbar field, which are the same object, alongside one required title TextView. There is
 * no inflate; the caller passes an already-inflated view to bind.
 */
package com.caltenex.band.my.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenex.band.squirrelhealth.R;

public final class AppToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar root;

  /**
   * Same reference as root; bind passes rootView for both.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  private AppToolbarBinding(@NonNull Toolbar root, @NonNull Toolbar toolbar,
      @NonNull TextView titleText) {
    this.root = root;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return root;
  }

  @NonNull
  public static AppToolbarBinding bind(@NonNull View rootView) {
    // This cast runs before the title lookup, so a root that is not a Toolbar fails with
    // ClassCastException before any missing-view check.
    Toolbar toolbar = (Toolbar) rootView;

    int id = R.id.tv_toolbar_title;
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AppToolbarBinding((Toolbar) rootView, toolbar, titleText);
  }
}

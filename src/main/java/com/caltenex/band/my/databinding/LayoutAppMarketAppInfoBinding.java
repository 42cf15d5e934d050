/*
 * Binds the app-info layout to typed fields. inflate builds the view tree and passes it to bind,
 * which finds the logo image and the name, description and size texts by ID and stores them with
 * the LinearLayout root. Callers set content through the public fields, and getRoot returns the
 * view to put on screen.
 */
package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenex.band.squirrelhealth.R;

/**
 * Holds the views of layout_app_market_app_info.
 */
public final class LayoutAppMarketAppInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppDescription;

  @NonNull
  public final TextView tvAppSize;

  private LayoutAppMarketAppInfoBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivAppLogo,
      @NonNull TextView tvAppName,
      @NonNull TextView tvAppDescription,
      @NonNull TextView tvAppSize) {
    this.root = root;
    this.ivAppLogo = ivAppLogo;
    this.tvAppName = tvAppName;
    this.tvAppDescription = tvAppDescription;
    this.tvAppSize = tvAppSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutAppMarketAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppMarketAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated with attach false, so the layout params still come from
    // parent, and the root is then added by hand; when attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.layout_app_market_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppMarketAppInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labelled block
    // leaves id naming the first view not found, checked in the order logo, name, description,
    // size.
    missingId: {
      id = R.id.iv_app_logo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_description;
      TextView tvAppDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDescription == null) {
        break missingId;
      }

      id = R.id.tv_app_size;
      TextView tvAppSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSize == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutAppMarketAppInfoBinding((LinearLayout) rootView, ivAppLogo, tvAppName, tvAppDescription, tvAppSize);
    }
    // Reached only through a break, and the resource name of the missing ID goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

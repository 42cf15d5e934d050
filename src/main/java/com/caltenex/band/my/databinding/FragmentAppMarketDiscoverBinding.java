/*
 * Binds fragment_app_market_discover and holds a tag list, an all-apps list and the layout around
 * that list. The one-argument inflate delegates with no parent. The three-argument form inflates
 * against an optional parent, attaches only on request, and calls bind. bind checks rcv_tag,
 * rcv_all_app and all_app_layout in that order and reports the first missing one by name.
 */
package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenex.band.squirrelhealth.R;

/**
 * Holds the views of fragment_app_market_discover.
 */
public final class FragmentAppMarketDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView rcvTag;

  @NonNull
  public final RecyclerView rcvAllApp;

  @NonNull
  public final View allAppLayout;

  private FragmentAppMarketDiscoverBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView rcvTag,
      @NonNull RecyclerView rcvAllApp,
      @NonNull View allAppLayout) {
    this.root = root;
    this.rcvTag = rcvTag;
    this.rcvAllApp = rcvAllApp;
    this.allAppLayout = allAppLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAppMarketDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppMarketDiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching, so bind always receives the inflated root
    // rather than the parent that the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_app_market_discover, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppMarketDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id pointing at the failed lookup, so no later ID is searched after a
    // failure.
    missingId: {
      id = R.id.rcv_tag;
      RecyclerView rcvTag = ViewBindings.findChildViewById(rootView, id);
      if (rcvTag == null) {
        break missingId;
      }

      id = R.id.rcv_all_app;
      RecyclerView rcvAllApp = ViewBindings.findChildViewById(rootView, id);
      if (rcvAllApp == null) {
        break missingId;
      }

      id = R.id.all_app_layout;
      View allAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (allAppLayout == null) {
        break missingId;
      }

      return new FragmentAppMarketDiscoverBinding((LinearLayout) rootView, rcvTag, rcvAllApp, allAppLayout);
    }
    // Example: if rcv_tag is missing, the block exits at the first check and the message names
    // rcv_tag, even if the other two views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

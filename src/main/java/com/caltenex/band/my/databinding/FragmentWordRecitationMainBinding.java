/*
 * Binds fragment_word_recitation_main. It exposes a word-book button, a loading layer, a content
 * layout with a tab strip, a version row with its name text and version list, and a book list.
 * inflate with no parent delegates to the three-argument form, which inflates, attaches on request
 * and calls bind. bind resolves eight IDs in a fixed order inside a labeled block. It returns the
 * binding once all are found and otherwise throws with the resource name of the first ID that
 * failed.
 */
package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenex.band.squirrelhealth.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of fragment_word_recitation_main.
 */
public final class FragmentWordRecitationMainBinding implements ViewBinding {
  /**
   * The root is a LinearLayout like contentLayout, but the two are distinct views: contentLayout
   * is looked up by ll_content beneath the root.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button myWordBookButton;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout versionLayout;

  @NonNull
  public final TextView versionNameText;

  @NonNull
  public final RecyclerView versionRecyclerView;

  @NonNull
  public final RecyclerView bookRecyclerView;

  private FragmentWordRecitationMainBinding(@NonNull LinearLayout root,
      @NonNull Button myWordBookButton,
      @NonNull FrameLayout loadingLayout,
      @NonNull LinearLayout contentLayout,
      @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout versionLayout,
      @NonNull TextView versionNameText,
      @NonNull RecyclerView versionRecyclerView,
      @NonNull RecyclerView bookRecyclerView) {
    this.root = root;
    this.myWordBookButton = myWordBookButton;
    this.loadingLayout = loadingLayout;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.versionLayout = versionLayout;
    this.versionNameText = versionNameText;
    this.versionRecyclerView = versionRecyclerView;
    this.bookRecyclerView = bookRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWordRecitationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordRecitationMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, not parent; that root is what
    // bind receives.
    View root = inflater.inflate(R.layout.fragment_word_recitation_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordRecitationMainBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup; its value at a break is the ID that gets reported.
    int id;
    missingId: {
      id = R.id.btn_my_word_book;
      Button myWordBookButton = ViewBindings.findChildViewById(rootView, id);
      if (myWordBookButton == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The field name tabLayout differs from its ID, tl_dict_type, so searches in the layout must
      // use the ID.
      id = R.id.tl_dict_type;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The version row, its name text and the two lists are bound from rl_book_version,
      // tv_book_version, rcv_version_list and rcv_book_list, in that order.
      id = R.id.rl_book_version;
      RelativeLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.tv_book_version;
      TextView versionNameText = ViewBindings.findChildViewById(rootView, id);
      if (versionNameText == null) {
        break missingId;
      }

      id = R.id.rcv_version_list;
      RecyclerView versionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (versionRecyclerView == null) {
        break missingId;
      }

      id = R.id.rcv_book_list;
      RecyclerView bookRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookRecyclerView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root must be a LinearLayout for
      // the cast.
      return new FragmentWordRecitationMainBinding((LinearLayout) rootView, myWordBookButton, loadingLayout, contentLayout, tabLayout, versionLayout, versionNameText, versionRecyclerView, bookRecyclerView);
    }
    // Example: if btn_my_word_book and fl_loading are found but ll_content is not, the block
    // breaks at the third check. The five later IDs are never searched, and the message gives
    // ll_content's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binding for the search bar: bind finds the text field and the clear view inside the given root
 * and keeps all three, and getRoot returns the bar itself.
 */
package com.caltenex.band.my.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenex.band.squirrelhealth.R;

/**
 * Holds the views of layout_local_music_search; its root is the search bar.
 */
public final class LayoutLocalMusicSearchBinding implements ViewBinding {
  @NonNull
  public final View searchBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View ivClear;

  private LayoutLocalMusicSearchBinding(@NonNull View searchBar, @NonNull EditText etSearch,
      @NonNull View ivClear) {
    this.searchBar = searchBar;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return searchBar;
  }

  @NonNull
  public static LayoutLocalMusicSearchBinding bind(@NonNull View rootView) {
    EditText etSearch = ViewBindings.findChildViewById(rootView, R.id.et_search);
    View ivClear = ViewBindings.findChildViewById(rootView, R.id.iv_clear);
    // Both lookups run before this check, and the message names neither ID, so it does not say
    // which of the two views was missing.
    if (etSearch == null || ivClear == null) {
      throw new NullPointerException("Missing required view in layout_local_music_search");
    }
    return new LayoutLocalMusicSearchBinding(rootView, etSearch, ivClear);
  }
}

/*
 * Wraps a single view and looks up no children, so bind never fails, and the given view serves as
 * both emptyView and the root.
 */
package com.caltenex.band.my.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the view of layout_local_music_empty; its root is the empty view.
 */
public final class LayoutLocalMusicEmptyBinding implements ViewBinding {
  @NonNull
  public final View emptyView;

  private LayoutLocalMusicEmptyBinding(@NonNull View emptyView) {
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return emptyView;
  }

  @NonNull
  public static LayoutLocalMusicEmptyBinding bind(@NonNull View rootView) {
    // Any view is accepted, because no IDs are checked.
    return new LayoutLocalMusicEmptyBinding(rootView);
  }
}

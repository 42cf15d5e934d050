/*
 * Binds fragment_local_music_select_songs. It combines direct views (the path text, the divider
 * and the song list) with two nested bindings for the included search and empty-state layouts.
 * inflate looks up all five children and fails on any null. It then wraps the two included roots
 * by calling the nested bindings' bind methods before constructing this binding.
 */
package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenex.band.squirrelhealth.R;

/**
 * Holds the views of fragment_local_music_select_songs.
 */
public final class FragmentLocalMusicSelectSongsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LayoutLocalMusicSearchBinding layoutSearch;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final View pathDivider;

  @NonNull
  public final RecyclerView rvSongs;

  @NonNull
  public final LayoutLocalMusicEmptyBinding layoutEmpty;

  private FragmentLocalMusicSelectSongsBinding(@NonNull LinearLayout root,
      @NonNull LayoutLocalMusicSearchBinding layoutSearch, @NonNull TextView tvPath,
      @NonNull View pathDivider, @NonNull RecyclerView rvSongs,
      @NonNull LayoutLocalMusicEmptyBinding layoutEmpty) {
    this.root = root;
    this.layoutSearch = layoutSearch;
    this.tvPath = tvPath;
    this.pathDivider = pathDivider;
    this.rvSongs = rvSongs;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLocalMusicSelectSongsBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_local_music_select_songs, null, false);
    // The included layout is found as a plain View by its include ID; it becomes a typed binding
    // only in the return statement.
    View layoutSearch = ViewBindings.findChildViewById(root, R.id.layout_search);
    TextView tvPath = ViewBindings.findChildViewById(root, R.id.tv_path);
    View pathDivider = ViewBindings.findChildViewById(root, R.id.path_divider);
    RecyclerView rvSongs = ViewBindings.findChildViewById(root, R.id.rv_songs);
    View layoutEmpty = ViewBindings.findChildViewById(root, R.id.layout_empty);
    // This check runs before the nested binds, so a missing include is reported with this layout's
    // message instead of reaching a nested bind.
    if (layoutSearch == null || tvPath == null || pathDivider == null || rvSongs == null
        || layoutEmpty == null) {
      throw new NullPointerException("Missing required view in fragment_local_music_select_songs");
    }
    // The nested bind calls are evaluated in argument order, search before empty, and their
    // results become the layoutSearch and layoutEmpty fields.
    return new FragmentLocalMusicSelectSongsBinding((LinearLayout) root,
        LayoutLocalMusicSearchBinding.bind(layoutSearch), tvPath, pathDivider, rvSongs,
        LayoutLocalMusicEmptyBinding.bind(layoutEmpty));
  }
}

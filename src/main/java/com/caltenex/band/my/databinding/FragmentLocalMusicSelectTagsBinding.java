/*
 * Binds fragment_local_music_select_tags. It uses the same nested binding types for its included
 * search and empty-state layouts as the songs screen, plus a tag list and a FrameLayout container.
 * inflate looks up four children and throws if any is missing. It then wraps the two included
 * roots in their nested bindings and builds this binding on the FrameLayout root.
 */
package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenex.band.squirrelhealth.R;

/**
 * Holds the views of fragment_local_music_select_tags.
 */
public final class FragmentLocalMusicSelectTagsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LayoutLocalMusicSearchBinding layoutSearch;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final LayoutLocalMusicEmptyBinding layoutEmpty;

  /**
   * The ID here is fragmentContainer in camel case, unlike the underscored IDs around it, so
   * layout edits must keep that exact spelling.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private FragmentLocalMusicSelectTagsBinding(@NonNull FrameLayout root,
      @NonNull LayoutLocalMusicSearchBinding layoutSearch, @NonNull RecyclerView rvTags,
      @NonNull LayoutLocalMusicEmptyBinding layoutEmpty, @NonNull FrameLayout fragmentContainer) {
    this.root = root;
    this.layoutSearch = layoutSearch;
    this.rvTags = rvTags;
    this.layoutEmpty = layoutEmpty;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLocalMusicSelectTagsBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_local_music_select_tags, null, false);
    View layoutSearch = ViewBindings.findChildViewById(root, R.id.layout_search);
    RecyclerView rvTags = ViewBindings.findChildViewById(root, R.id.rv_tags);
    View layoutEmpty = ViewBindings.findChildViewById(root, R.id.layout_empty);
    FrameLayout fragmentContainer = ViewBindings.findChildViewById(root, R.id.fragmentContainer);
    // All four views must be present before any nested binding is created.
    if (layoutSearch == null || rvTags == null || layoutEmpty == null || fragmentContainer == null) {
      throw new NullPointerException("Missing required view in fragment_local_music_select_tags");
    }
    // The root cast requires a FrameLayout, and the nested bindings are built from the include
    // views found above.
    return new FragmentLocalMusicSelectTagsBinding((FrameLayout) root,
        LayoutLocalMusicSearchBinding.bind(layoutSearch), rvTags,
        LayoutLocalMusicEmptyBinding.bind(layoutEmpty), fragmentContainer);
  }
}

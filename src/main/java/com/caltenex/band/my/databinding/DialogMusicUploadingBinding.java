/*
 * Wraps dialog_music_uploading and exposes an uploading label, a progress bar and a cancel label.
 * inflate inflates the layout with no parent and passes the root to the private constructor, which
 * looks up the three views itself instead of receiving them.
 */
package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caltenex.band.squirrelhealth.R;

/**
 * Holds the views of dialog_music_uploading.
 */
public final class DialogMusicUploadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvUploading;

  @NonNull
  public final ProgressBar pbUploading;

  @NonNull
  public final TextView tvCancel;

  private DialogMusicUploadingBinding(@NonNull LinearLayout root) {
    this.root = root;
    // findViewById on the root searches the root and all its descendants for each ID.
    this.tvUploading = root.findViewById(R.id.tv_uploading);
    this.pbUploading = root.findViewById(R.id.pb_uploading);
    this.tvCancel = root.findViewById(R.id.tv_cancel);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMusicUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_music_uploading, null, false);
    // The cast requires the inflated root to be a LinearLayout.
    return new DialogMusicUploadingBinding((LinearLayout) root);
  }
}

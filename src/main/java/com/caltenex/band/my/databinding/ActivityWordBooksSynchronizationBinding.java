/*
 * Binds the twelve required views of the word-books synchronization layout into public final
 * fields. These are two buttons, a back image, a progress bar, a swipe list, two container
 * layouts, two shadow containers and three labels. Inflation feeds bind, which checks each id in a
 * fixed order and returns an instance only when none is missing, so no field of an instance is
 * null. The root must be a RelativeLayout. A missing child shows up as a NullPointerException
 * naming the resource, never as a null field.
 */
package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenex.band.squirrelhealth.R;
import com.dravelio.dafit.module.common.widgets.ShadowLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityWordBooksSynchronizationBinding implements ViewBinding {
  /**
   * The inflated RelativeLayout itself, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button addBookButton;

  @NonNull
  public final Button syncBookButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ProgressBar syncProgressBar;

  @NonNull
  public final SwipeRecyclerView bookRecyclerView;

  /**
   * bookListLayout and emptyLayout are both required children: removing either from the layout
   * makes bind throw, whichever one is visible at runtime.
   */
  @NonNull
  public final RelativeLayout bookListLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  /**
   * The two ShadowLayout fields come from separate ids, sl_sync_books and sl_sync_progress; they
   * are distinct views even though they share a type.
   */
  @NonNull
  public final ShadowLayout syncBooksLayout;

  @NonNull
  public final ShadowLayout syncProgressLayout;

  @NonNull
  public final TextView downloadProgressText;

  @NonNull
  public final TextView syncHintText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind. Several neighbouring parameters share a type (two
   * Buttons, two RelativeLayouts, two ShadowLayouts, three TextViews), so a swapped argument in
   * the bind call would still compile but bind the wrong view.
   */
  private ActivityWordBooksSynchronizationBinding(@NonNull RelativeLayout root,
      @NonNull Button addBookButton, @NonNull Button syncBookButton, @NonNull ImageView backImage,
      @NonNull ProgressBar syncProgressBar, @NonNull SwipeRecyclerView bookRecyclerView,
      @NonNull RelativeLayout bookListLayout, @NonNull RelativeLayout emptyLayout,
      @NonNull ShadowLayout syncBooksLayout, @NonNull ShadowLayout syncProgressLayout,
      @NonNull TextView downloadProgressText, @NonNull TextView syncHintText,
      @NonNull TextView titleText) {
    this.root = root;
    this.addBookButton = addBookButton;
    this.syncBookButton = syncBookButton;
    this.backImage = backImage;
    this.syncProgressBar = syncProgressBar;
    this.bookRecyclerView = bookRecyclerView;
    this.bookListLayout = bookListLayout;
    this.emptyLayout = emptyLayout;
    this.syncBooksLayout = syncBooksLayout;
    this.syncProgressLayout = syncProgressLayout;
    this.downloadProgressText = downloadProgressText;
    this.syncHintText = syncHintText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWordBooksSynchronizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordBooksSynchronizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only shapes layout params; the manual addView
    // below does the attaching. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_word_books_synchronization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordBooksSynchronizationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // A break jumps past the return to the throw, with id holding the failed lookup. For example,
    // if rl_empty is missing, the six lookups before it succeed, id is R.id.rl_empty at the break,
    // and the five lookups after it never run.
    missingId: {
      id = R.id.btn_add_word_books;
      Button addBookButton = ViewBindings.findChildViewById(rootView, id);
      if (addBookButton == null) {
        break missingId;
      }

      id = R.id.btn_sync_word_books;
      Button syncBookButton = ViewBindings.findChildViewById(rootView, id);
      if (syncBookButton == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.pb_sync_progress;
      ProgressBar syncProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (syncProgressBar == null) {
        break missingId;
      }

      id = R.id.rcv_band_word_books;
      SwipeRecyclerView bookRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_band_book_list;
      RelativeLayout bookListLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookListLayout == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.sl_sync_books;
      ShadowLayout syncBooksLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncBooksLayout == null) {
        break missingId;
      }

      id = R.id.sl_sync_progress;
      ShadowLayout syncProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncProgressLayout == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      TextView downloadProgressText = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressText == null) {
        break missingId;
      }

      id = R.id.tv_sync_hint;
      TextView syncHintText = ViewBindings.findChildViewById(rootView, id);
      if (syncHintText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast comes after every lookup has succeeded; a root of another type throws
      // ClassCastException here.
      return new ActivityWordBooksSynchronizationBinding((RelativeLayout) rootView, addBookButton,
          syncBookButton, backImage, syncProgressBar, bookRecyclerView, bookListLayout, emptyLayout,
          syncBooksLayout, syncProgressLayout, downloadProgressText, syncHintText, titleText);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

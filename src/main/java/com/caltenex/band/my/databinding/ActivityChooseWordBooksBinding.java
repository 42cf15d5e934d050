/*
 * Binds the back control, the confirm button and the book list of the word-book choosing layout.
 * Each id is checked in turn, and a failure throws with the name of the first one missing.
 */
package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenex.band.squirrelhealth.R;

/**
 * Holds the views of activity_choose_word_books.
 */
public final class ActivityChooseWordBooksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound to the view with id tv_back and held as a TextView.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final Button btnConfirm;

  /**
   * Bound to the view with id rcv_books.
   */
  @NonNull
  public final RecyclerView rvBooks;

  private ActivityChooseWordBooksBinding(@NonNull LinearLayout root,
      @NonNull TextView btnBack,
      @NonNull Button btnConfirm,
      @NonNull RecyclerView rvBooks) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.rvBooks = rvBooks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChooseWordBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseWordBooksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params; attaching is done by hand
    // when asked.
    View root = inflater.inflate(R.layout.activity_choose_word_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseWordBooksBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the exception, with id still holding the id that failed.
    missingId: {
      id = R.id.tv_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rcv_books;
      RecyclerView rvBooks = ViewBindings.findChildViewById(rootView, id);
      if (rvBooks == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast.
      return new ActivityChooseWordBooksBinding((LinearLayout) rootView, btnBack, btnConfirm, rvBooks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates dialog_privacy, finds the terms text and the agree and disagree texts by id, and throws
 * if any is missing, so the fields are never null.
 */
package com.dravelio.classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravelio.classes.R;

/**
 * Holds the views of dialog_privacy.
 */
public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvStatementTermsContent;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  /**
   * Private, so inflate is the only way in and its null check always runs first.
   */
  private DialogPrivacyBinding(@NonNull LinearLayout root, @NonNull TextView tvStatementTermsContent,
      @NonNull TextView tvAgree, @NonNull TextView tvDisagree) {
    this.root = root;
    this.tvStatementTermsContent = tvStatementTermsContent;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the caller attaches the root where the dialog shows it.
    View rootView = inflater.inflate(R.layout.dialog_privacy, null, false);
    TextView tvStatementTermsContent = ViewBindings.findChildViewById(rootView, R.id.tv_statement_terms_content);
    TextView tvAgree = ViewBindings.findChildViewById(rootView, R.id.tv_agree);
    TextView tvDisagree = ViewBindings.findChildViewById(rootView, R.id.tv_disagree);
    // All three are checked together before construction; a layout missing any of them fails here,
    // not at first use.
    if (tvStatementTermsContent == null || tvAgree == null || tvDisagree == null) {
      throw new NullPointerException("Missing required view in dialog_privacy");
    }
    // The cast needs a LinearLayout root; another root type throws ClassCastException.
    return new DialogPrivacyBinding((LinearLayout) rootView, tvStatementTermsContent, tvAgree, tvDisagree);
  }
}

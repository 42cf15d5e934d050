/*
 * Binds the twenty-one required child views of the word recitation layout into public final
 * fields. They are five buttons, each with a ShadowLayout field of the same stem, plus two images,
 * two LinearLayouts, four RelativeLayout containers, a scroll view and two labels. inflate always
 * routes through bind. bind looks each child up in a fixed order and builds an instance only when
 * every one is present. The first missing id ends the lookup and is named in a
 * NullPointerException, so an instance never holds a null field. The root is expected to be a
 * RelativeLayout.
 */
package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenex.band.squirrelhealth.R;
import com.dravelio.dafit.module.common.widgets.ShadowLayout;

public final class ActivityWordRecitationBinding implements ViewBinding {
  /**
   * The inflated RelativeLayout, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Each of the five buttons has a matching ShadowLayout field further down (doneShadow,
   * giveHintShadow, iKnowShadow, notRememberShadow, rememberShadow). Button and shadow are bound
   * from separate ids, so changing one id in the layout leaves the other lookup unchanged.
   */
  @NonNull
  public final Button doneButton;

  @NonNull
  public final Button giveHintButton;

  @NonNull
  public final Button iKnowButton;

  @NonNull
  public final Button notRememberButton;

  @NonNull
  public final Button rememberButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView congratulationImage;

  /**
   * hintAndKnowLayout and rememberStateLayout are separate required LinearLayouts; bind fails if
   * either is absent.
   */
  @NonNull
  public final LinearLayout hintAndKnowLayout;

  @NonNull
  public final LinearLayout rememberStateLayout;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * recitationLayout and recitationDoneLayout are both required children: bind throws if either is
   * removed from the layout, whichever is shown at runtime.
   */
  @NonNull
  public final RelativeLayout recitationLayout;

  @NonNull
  public final RelativeLayout recitationDoneLayout;

  @NonNull
  public final ShadowLayout doneShadow;

  @NonNull
  public final ShadowLayout giveHintShadow;

  @NonNull
  public final ShadowLayout iKnowShadow;

  @NonNull
  public final ShadowLayout notRememberShadow;

  @NonNull
  public final ShadowLayout rememberShadow;

  /**
   * Bound from R.id.sl_word_detail; despite that prefix it is a ScrollView, unlike the
   * ShadowLayout fields above.
   */
  @NonNull
  public final ScrollView wordDetailScroll;

  @NonNull
  public final TextView bookNameText;

  @NonNull
  public final TextView todayNewWordsText;

  /**
   * Private, so instances come only from bind. The argument order must match the call there.
   * Neighbouring parameters share types (five Buttons, four RelativeLayouts, five ShadowLayouts,
   * two ImageViews, two LinearLayouts, two TextViews), so a swap would compile and silently bind
   * the wrong view.
   */
  private ActivityWordRecitationBinding(@NonNull RelativeLayout root, @NonNull Button doneButton,
      @NonNull Button giveHintButton, @NonNull Button iKnowButton, @NonNull Button notRememberButton,
      @NonNull Button rememberButton, @NonNull ImageView backImage,
      @NonNull ImageView congratulationImage, @NonNull LinearLayout hintAndKnowLayout,
      @NonNull LinearLayout rememberStateLayout, @NonNull RelativeLayout buttonLayout,
      @NonNull RelativeLayout titleLayout, @NonNull RelativeLayout recitationLayout,
      @NonNull RelativeLayout recitationDoneLayout, @NonNull ShadowLayout doneShadow,
      @NonNull ShadowLayout giveHintShadow, @NonNull ShadowLayout iKnowShadow,
      @NonNull ShadowLayout notRememberShadow, @NonNull ShadowLayout rememberShadow,
      @NonNull ScrollView wordDetailScroll, @NonNull TextView bookNameText,
      @NonNull TextView todayNewWordsText) {
    this.root = root;
    this.doneButton = doneButton;
    this.giveHintButton = giveHintButton;
    this.iKnowButton = iKnowButton;
    this.notRememberButton = notRememberButton;
    this.rememberButton = rememberButton;
    this.backImage = backImage;
    this.congratulationImage = congratulationImage;
    this.hintAndKnowLayout = hintAndKnowLayout;
    this.rememberStateLayout = rememberStateLayout;
    this.buttonLayout = buttonLayout;
    this.titleLayout = titleLayout;
    this.recitationLayout = recitationLayout;
    this.recitationDoneLayout = recitationDoneLayout;
    this.doneShadow = doneShadow;
    this.giveHintShadow = giveHintShadow;
    this.iKnowShadow = iKnowShadow;
    this.notRememberShadow = notRememberShadow;
    this.rememberShadow = rememberShadow;
    this.wordDetailScroll = wordDetailScroll;
    this.bookNameText = bookNameText;
    this.todayNewWordsText = todayNewWordsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWordRecitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordRecitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only shapes layout params; attaching happens by
    // hand below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_word_recitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordRecitationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the missing view.
    int id;
    // A break leaves this block before the return, and id still holds the lookup that failed. For
    // example, in a layout lacking btn_I_know, btn_done and btn_give_hint succeed, the third
    // lookup breaks, the message names btn_I_know, and the eighteen later lookups are skipped.
    missingId: {
      id = R.id.btn_done;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.btn_give_hint;
      Button giveHintButton = ViewBindings.findChildViewById(rootView, id);
      if (giveHintButton == null) {
        break missingId;
      }

      id = R.id.btn_I_know;
      Button iKnowButton = ViewBindings.findChildViewById(rootView, id);
      if (iKnowButton == null) {
        break missingId;
      }

      id = R.id.btn_not_remember;
      Button notRememberButton = ViewBindings.findChildViewById(rootView, id);
      if (notRememberButton == null) {
        break missingId;
      }

      id = R.id.btn_remember;
      Button rememberButton = ViewBindings.findChildViewById(rootView, id);
      if (rememberButton == null) {
        break missingId;
      }

      // Uses the same iv_back id as the other screen bindings; the lookup is scoped to this
      // rootView, so only this layout's copy is found.
      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_congratulation;
      ImageView congratulationImage = ViewBindings.findChildViewById(rootView, id);
      if (congratulationImage == null) {
        break missingId;
      }

      id = R.id.ll_hint_and_know;
      LinearLayout hintAndKnowLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintAndKnowLayout == null) {
        break missingId;
      }

      id = R.id.ll_remember_state;
      LinearLayout rememberStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rememberStateLayout == null) {
        break missingId;
      }

      id = R.id.rl_button;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.rl_word_recitation;
      RelativeLayout recitationLayout = ViewBindings.findChildViewById(rootView, id);
      if (recitationLayout == null) {
        break missingId;
      }

      id = R.id.rl_word_recitation_done;
      RelativeLayout recitationDoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (recitationDoneLayout == null) {
        break missingId;
      }

      id = R.id.shadow_done;
      ShadowLayout doneShadow = ViewBindings.findChildViewById(rootView, id);
      if (doneShadow == null) {
        break missingId;
      }

      id = R.id.shadow_give_a_hint;
      ShadowLayout giveHintShadow = ViewBindings.findChildViewById(rootView, id);
      if (giveHintShadow == null) {
        break missingId;
      }

      id = R.id.shadow_I_know;
      ShadowLayout iKnowShadow = ViewBindings.findChildViewById(rootView, id);
      if (iKnowShadow == null) {
        break missingId;
      }

      id = R.id.shadow_not_remember;
      ShadowLayout notRememberShadow = ViewBindings.findChildViewById(rootView, id);
      if (notRememberShadow == null) {
        break missingId;
      }

      id = R.id.shadow_remember;
      ShadowLayout rememberShadow = ViewBindings.findChildViewById(rootView, id);
      if (rememberShadow == null) {
        break missingId;
      }

      id = R.id.sl_word_detail;
      ScrollView wordDetailScroll = ViewBindings.findChildViewById(rootView, id);
      if (wordDetailScroll == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView bookNameText = ViewBindings.findChildViewById(rootView, id);
      if (bookNameText == null) {
        break missingId;
      }

      id = R.id.tv_today_new_words;
      TextView todayNewWordsText = ViewBindings.findChildViewById(rootView, id);
      if (todayNewWordsText == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all twenty-one lookups pass; a root of another
      // type throws ClassCastException here.
      return new ActivityWordRecitationBinding((RelativeLayout) rootView, doneButton, giveHintButton,
          iKnowButton, notRememberButton, rememberButton, backImage, congratulationImage,
          hintAndKnowLayout, rememberStateLayout, buttonLayout, titleLayout, recitationLayout,
          recitationDoneLayout, doneShadow, giveHintShadow, iKnowShadow, notRememberShadow,
          rememberShadow, wordDetailScroll, bookNameText, todayNewWordsText);
    }
    // getResourceName gives the full resource name of the id left by the break, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

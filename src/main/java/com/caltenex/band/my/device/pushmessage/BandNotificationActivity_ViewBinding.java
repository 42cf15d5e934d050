/*
 * Binds the views of a BandNotificationActivity from an inflated source view into its fields and
 * sends taps on the back icon to its onBackCilcked method. unbind undoes both. The constructor
 * must run on the UI thread, and every lookup is required, so a missing id fails at bind time
 * rather than later. unbind may run only once: it clears the target and throws if called again.
 */
package com.caltenex.band.my.device.pushmessage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.squirrelhealth.R;
import com.google.android.material.appbar.AppBarLayout;

public class BandNotificationActivity_ViewBinding implements Unbinder {
  private BandNotificationActivity target;

  /**
   * Kept apart from target.ivTitleBack so that unbind can still detach the click listener after
   * the target's fields are nulled.
   */
  private View titleBackView;

  @UiThread
  public BandNotificationActivity_ViewBinding(final BandNotificationActivity target, View source) {
    this.target = target;

    View view;
    target.tvExpandedTitle = Utils.findRequiredViewAsType(source, R.id.tv_expanded_title, "field 'tvExpandedTitle'", TextView.class);
    // Fetched as a plain View first because it both fills a field and gets a click listener; the
    // description names both uses, so an error for a missing id covers each.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onBackCilcked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onBackCilcked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackCilcked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rcvMessageList = Utils.findRequiredViewAsType(source, R.id.rcv_message_list, "field 'rcvMessageList'", RecyclerView.class);
    target.tvAccessibilityHint = Utils.findRequiredViewAsType(source, R.id.tv_accessibility_hint, "field 'tvAccessibilityHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still reaches the
    // activity.
    BandNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExpandedTitle = null;
    target.ivTitleBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.appbar = null;
    target.rcvMessageList = null;
    target.tvAccessibilityHint = null;

    // Removing the listener drops the view's hold on the anonymous class, which refers to the
    // activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}

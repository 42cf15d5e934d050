/*
 * Binds an ECardEditActivity's QR code image and title text fields, and sends clicks on the
 * cancel, save, QR code row and title row views to the activity's matching handlers. The
 * constructor runs on the UI thread against the inflated layout, and unbind undoes every binding
 * exactly once.
 */
package com.caltenex.band.my.device.ecard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenex.band.squirrelhealth.R;

public class ECardEditActivity_ViewBinding implements Unbinder {
  private ECardEditActivity target;

  /**
   * Click-bound views are held here so unbind can detach their listeners later.
   */
  private View cancelView;

  private View saveView;

  private View eCardQrCodeView;

  private View eCardTitleView;

  @UiThread
  public ECardEditActivity_ViewBinding(final ECardEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or has another view type; the quoted
    // string names the field in that error.
    target.ivECardQrCode = Utils.findRequiredViewAsType(source, R.id.iv_ecard_qrcode, "field 'ivECardQrCode'", ImageView.class);
    target.tvECardTitle = Utils.findRequiredViewAsType(source, R.id.tv_ecard_title, "field 'tvECardTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClicked'");
    cancelView = view;
    // The debouncing listener ignores a repeat click until its reset runs on the main thread, so a
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onSaveClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ecard_qrcode, "method 'onECardQrCodeClicked'");
    eCardQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onECardQrCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ecard_title, "method 'onECardTitleClicked'");
    eCardTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onECardTitleClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ECardEditActivity target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivECardQrCode = null;
    target.tvECardTitle = null;

    // Removing each listener drops the anonymous class's hold on the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    eCardQrCodeView.setOnClickListener(null);
    eCardQrCodeView = null;
    eCardTitleView.setOnClickListener(null);
    eCardTitleView = null;
  }
}

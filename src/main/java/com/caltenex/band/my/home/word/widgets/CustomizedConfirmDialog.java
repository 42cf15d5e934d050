/*
 * Builds a confirmation dialog from a view-binding layout, wires the confirm and close buttons in
 * initViews, and lets callers set the message text, the tip's visibility and the close button's
 * visibility. Each button click is passed to the registered OnMessageClickListener and then closes
 * the dialog. Touching outside the dialog does not dismiss it, so one of the buttons has to be
 * used.
 */
package com.caltenex.band.my.home.word.widgets;

import android.content.Context;
import android.view.View;

import com.caltenex.band.my.databinding.DialogCustomizedConfirmBinding;
import com.dravelio.dafit.module.common.baseui.BaseVBDialog;

/**
 * Confirmation dialog with confirm and close buttons; the choice reaches the
 * OnMessageClickListener set through setOnMessageClickListener.
 */
public class CustomizedConfirmDialog extends BaseVBDialog<DialogCustomizedConfirmBinding> {
    private OnMessageClickListener messageClickListener;

    public CustomizedConfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected DialogCustomizedConfirmBinding createBinding() {
        return DialogCustomizedConfirmBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        setCanceledOnTouchOutside(false);
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
        binding.closeButton.setOnClickListener(this::onCloseClick);
    }

    private void onConfirmClick(View view) {
        // With no listener set, the click does nothing and the dialog stays open; dismissal
        // happens only after the listener's callback returns.
        if (messageClickListener != null) {
            messageClickListener.onConfirm();
            this.dismiss();
        }
    }

    private void onCloseClick(View view) {
        if (messageClickListener != null) {
            messageClickListener.onClose();
            this.dismiss();
        }
    }

    /**
     * Hides or shows only the close button and the view beside it, using GONE so they free their
     * layout space; the confirm button is not affected.
     */
    public void setButtonsVisible(boolean visible) {
        if (visible) {
            binding.closeButton.setVisibility(View.VISIBLE);
            binding.closeButtonSibling.setVisibility(View.VISIBLE);
        } else {
            binding.closeButton.setVisibility(View.GONE);
            binding.closeButtonSibling.setVisibility(View.GONE);
        }
    }

    /**
     * 设置消息内容
     */
    public void setContent(String message) {
        binding.messageView.setText(message);
    }

    /**
     * 设置tip是否展示
     */
    public void setTipVisible(boolean visible) {
        if (visible) {
            binding.tipView.setVisibility(View.VISIBLE);
        } else {
            binding.tipView.setVisibility(View.GONE);
        }
    }


    /**
     * A later call replaces the earlier listener; passing null makes both buttons inert.
     */
    public void setOnMessageClickListener(OnMessageClickListener listener) {
        this.messageClickListener = listener;
    }

    public interface OnMessageClickListener {
        void onConfirm();
        void onClose();
    }
}

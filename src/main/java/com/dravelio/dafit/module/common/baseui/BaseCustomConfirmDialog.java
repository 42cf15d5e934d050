/*
 * Confirm dialog built on BaseVBDialog with a title, an optional icon, two alternative content
 * text views, and cancel and confirm buttons. setContentText and getContentTextView target
 * tvContent while it is visible and tvPlainContent otherwise, so showPlainContent or hideContent
 * must be called before setting text if the text is meant for the other view. Both buttons dismiss
 * the dialog first and then call their listener if one was set.
 */
package com.dravelio.dafit.module.common.baseui;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.dravelio.dafit.module.common.databinding.DialogCustomConfirmBinding;

public class BaseCustomConfirmDialog extends BaseVBDialog<DialogCustomConfirmBinding> {

    /**
     * Both listeners are optional; when one is null, its button only dismisses the dialog.
     */
    private ConfirmListener confirmListener;
    private CancelListener cancelListener;

    public void setSingleButton() {
        // Leaves only the confirm button, with viewDivider hidden along with cancel.
        binding.tvCancel.setVisibility(View.GONE);
        binding.viewDivider.setVisibility(View.GONE);
    }

    public TextView getCancelButton() {
        return binding.tvCancel;
    }

    public TextView getConfirmButton() {
        return binding.tvConfirm;
    }

    public void setTitleRes(@StringRes int titleRes) {
        binding.tvTitle.setText(titleRes);
    }

    public TextView getTitleView() {
        return binding.tvTitle;
    }

    public void setContentText(String contentText) {
        // For example, after showPlainContent tvContent is GONE, so the text goes to
        // tvPlainContent.
        if (binding.tvContent.getVisibility() == View.VISIBLE) {
            binding.tvContent.setText(contentText);
        } else {
            binding.tvPlainContent.setText(contentText);
        }
    }

    public void setContentText(@StringRes int contentTextRes) {
        if (binding.tvContent.getVisibility() == View.VISIBLE) {
            binding.tvContent.setText(contentTextRes);
        } else {
            binding.tvPlainContent.setText(contentTextRes);
        }
    }

    public TextView getContentTextView() {
        // Returns the same view that setContentText would write to at this moment.
        return binding.tvContent.getVisibility() == View.VISIBLE ? binding.tvContent : binding.tvPlainContent;
    }

    public void setCancelText(String cancelText) {
        binding.tvCancel.setText(cancelText);
    }

    public void setCancelText(@StringRes int cancelTextRes) {
        binding.tvCancel.setText(cancelTextRes);
    }

    public void setConfirmText(String confirmText) {
        binding.tvConfirm.setText(confirmText);
    }

    public void setConfirmText(@StringRes int confirmTextRes) {
        binding.tvConfirm.setText(confirmTextRes);
    }

    public void setIconRes(@DrawableRes int iconRes) {
        binding.ivIcon.setImageResource(iconRes);
        // Setting an icon also makes ivIcon visible.
        binding.ivIcon.setVisibility(View.VISIBLE);
    }

    /**
     * 设置纯文本样式（隐藏标题，显示纯文本内容）
     */
    public void showPlainContent() {
        // Hiding tvContent also switches setContentText and getContentTextView over to
        // tvPlainContent.
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvContent.setVisibility(View.GONE);
        binding.tvPlainContent.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the content views, for a dialog that shows only its icon and title.
     */
    public void hideContent() {
        // Both content views are GONE afterwards, so a later setContentText writes to the hidden
        // tvPlainContent.
        binding.tvContent.setVisibility(View.GONE);
        binding.tvPlainContent.setVisibility(View.GONE);
    }

    public BaseCustomConfirmDialog(Context context) {
        // BaseVBDialog's constructor inflates the binding and calls initViews, so binding is
        // usable as soon as this returns.
        super(context);
    }

    @Override
    protected DialogCustomConfirmBinding createBinding() {
        return DialogCustomConfirmBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Lets long text in tvContent scroll within its bounds; tvPlainContent gets no movement
        // method here.
        binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.tvCancel.setOnClickListener(this::onCancelClick);
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View view) {
        // The dialog is closed before the listener runs; with no listener set, the click only
        // closes it.
        dismiss();
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    private void onConfirmClick(View view) {
        // Same order as cancel: dismiss first, then the optional confirm listener.
        dismiss();
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }


    public interface ConfirmListener {
        void onConfirm();
    }

    public interface CancelListener {
        void onCancel();
    }
}

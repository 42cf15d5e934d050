/*
 * Shows a view-binding dialog whose bind, later and register buttons each report one callback to
 * the OnMessageClickListener and then dismiss it. Touching outside does not close it, so one of
 * the three buttons has to be used.
 */
package com.caltenex.band.my.home.word.widgets;

import android.content.Context;
import android.view.View;

import com.caltenex.band.my.databinding.DialogSquirrelAccountBindBinding;
import com.dravelio.dafit.module.common.baseui.BaseVBDialog;

/**
 * Dialog offering bind, later and logout choices, each reported to the OnMessageClickListener.
 */
public class SquirrelAccountBindDialog extends BaseVBDialog<DialogSquirrelAccountBindBinding> {
    private OnMessageClickListener messageClickListener;

    public SquirrelAccountBindDialog(Context context) {
        super(context);
    }

    @Override
    protected DialogSquirrelAccountBindBinding createBinding() {
        return DialogSquirrelAccountBindBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {

        setCanceledOnTouchOutside(false);
        binding.bindButton.setOnClickListener(this::onBindClick);
        binding.laterButton.setOnClickListener(this::onLaterClick);
        binding.registerButton.setOnClickListener(this::onRegisterClick);
    }

    private void onBindClick(View view) {
        // Without a listener, none of the three buttons reacts or dismisses the dialog.
        if (messageClickListener != null) {
            messageClickListener.onBindAccount();
            this.dismiss();
        }
    }

    private void onLaterClick(View view) {
        if (messageClickListener != null) {
            messageClickListener.onSkip();
            this.dismiss();
        }
    }

    /**
     * The register button's click is reported as onLogout.
     */
    private void onRegisterClick(View view) {
        if (messageClickListener != null) {
            messageClickListener.onLogout();
            this.dismiss();
        }
    }

    /**
     * Only one listener is held; setting another replaces it, and null makes every button inert.
     */
    public void setOnMessageClickListener(OnMessageClickListener listener) {
        this.messageClickListener = listener;
    }

    public interface OnMessageClickListener {
        void onBindAccount();
        void onSkip();
        void onLogout();
    }
}

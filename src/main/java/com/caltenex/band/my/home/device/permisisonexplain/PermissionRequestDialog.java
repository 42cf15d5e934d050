/*
 * Permission explanation dialog built on a view binding; initViews wires the confirm and close
 * buttons to the listener set with setOnMessageTypeClickListener.
 */
package com.caltenex.band.my.home.device.permisisonexplain;

import android.content.Context;

import com.caltenex.band.my.databinding.DialogPermissionRequestBinding;
import com.dravelio.dafit.module.common.baseui.BaseVBDialog;

/**
 * Tells why the band scan needs its permissions; continue and close reach the
 * OnMessageTypeClickListener, which dismisses the dialog.
 */
public class PermissionRequestDialog extends BaseVBDialog<DialogPermissionRequestBinding> {
    /**
     * May be null, and then both buttons do nothing.
     */
    private OnMessageTypeClickListener listener;

    public PermissionRequestDialog(Context context) {
        super(context);
    }

    @Override
    protected DialogPermissionRequestBinding createBinding() {
        return DialogPermissionRequestBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Taps outside the dialog do not close it, leaving the buttons as the way out.
        setCanceledOnTouchOutside(false);
        // Neither button dismisses the dialog itself; that is left to the listener.
        binding.confirmButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
        binding.closeButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClose();
            }
        });
    }

    public void setOnMessageTypeClickListener(OnMessageTypeClickListener listener) {
        this.listener = listener;
    }

    public interface OnMessageTypeClickListener {
        void onConfirm();

        void onClose();
    }
}

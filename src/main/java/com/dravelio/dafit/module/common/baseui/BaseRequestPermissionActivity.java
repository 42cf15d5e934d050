/*
 * Slide-in activity that shows at most one non-cancelable MaterialDialog at a time to explain a
 * permission. One variant sends the user to the app settings on the positive button and may finish
 * the activity on the negative one. The other runs a PermissionCallback on the positive button and
 * only dismisses on the negative one. A request made while a dialog is showing is ignored, and any
 * dialog is dismissed in onStop.
 */
package com.dravelio.dafit.module.common.baseui;

import androidx.annotation.StringRes;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import permission.PermissionCallback;

import qd.AppSettingsUtil;

import log.LogUtil;

public class BaseRequestPermissionActivity extends BaseSlideActivity {
    /**
     * Holds the most recent dialog and is not cleared on dismissal, so isDialogShowing checks
     * isShowing and not only null.
     */
    private MaterialDialog dialog;
    protected boolean finishOnDeny = false;
    protected boolean showSettingsButton = true;

    private boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    protected void showPermissionDialog(@StringRes int titleRes,
                                        @StringRes int contentRes, @StringRes int confirmTextRes) {
        // Defaults finishOnDeny to true, so a denial closes the activity.
        showPermissionDialog(titleRes, contentRes, confirmTextRes, true);
    }

    protected void showPermissionDialog(@StringRes int titleRes,
                                        @StringRes int contentRes, @StringRes int confirmTextRes,
                                        boolean finishOnDeny) {
        // A second request while one dialog is visible returns here; for example, two permission
        // failures in a row show only the first dialog.
        if (isDialogShowing()) {
            return;
        }

        // The onPositive handler opens app settings. The onNegative one dismisses and finishes
        // the activity if finishOnDeny is true.
        dialog = new MaterialDialog.Builder(this)
                .title(titleRes)
                .content(contentRes)
                .positiveText(confirmTextRes)
                .onPositive(this::onOpenSettingsClick)
                .onNegative((dialog, which) -> onFinishClick(finishOnDeny, dialog, which))
                .cancelable(false)
                .build();
        // cancelable(false) stops back presses and outside taps from closing it, leaving the
        // buttons or onStop to do so.
        dialog.show();
    }

    protected void showPermissionDialogWithCallback(@StringRes int titleRes,
                                                    @StringRes int contentRes,
                                                    @StringRes int confirmTextRes,
                                                    PermissionCallback callback) {
        if (isDialogShowing()) {
            return;
        }

        // Same single-dialog rule applies here. The positive button dismisses and calls
        // callback.proceed, and the negative one only dismisses.
        dialog = new MaterialDialog.Builder(this)
                .title(titleRes)
                .content(contentRes)
                .positiveText(confirmTextRes)
                .onPositive((dialog, which) -> onPositiveCallback(callback, dialog, which))
                .onNegative(BaseRequestPermissionActivity::onNegativeDismiss)
                .cancelable(false)
                .build();
        dialog.show();
    }

    private void onOpenSettingsClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        // Settings open only after this dialog has been dismissed.
        AppSettingsUtil.openAppSettings(this);
    }

    private void onFinishClick(boolean finish, MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        // With finish false, a denial just closes the dialog and the activity stays.
        if (finish) {
            finish();
        }
    }

    private static void onPositiveCallback(PermissionCallback callback, MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        // Static, since it needs only the dialog and the callback captured by the lambda.
        callback.proceed();
    }

    private static void onNegativeDismiss(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // The reference is kept after dismissal; a later request builds a new dialog because
        // isShowing is then false.
        if (dialog != null) {
            LogUtil.d("cancelDialog");
            dialog.dismiss();
        }
    }
}

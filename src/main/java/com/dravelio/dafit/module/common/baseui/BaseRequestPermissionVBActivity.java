/*
 * View-binding version of the permission explanation dialogs, allowing one MaterialDialog at a
 * time. showPermissionDialogWithFinish builds a cancelable dialog that runs an ActionCallback on
 * the positive button and finishes the activity on the negative one when asked.
 * showPermissionDialogWithCallback builds a non-cancelable one that runs a PermissionCallback on
 * positive and only dismisses on negative. Any open dialog is dismissed in onStop.
 */
package com.dravelio.dafit.module.common.baseui;

import androidx.annotation.StringRes;
import androidx.viewbinding.ViewBinding;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import permission.PermissionCallback;

import log.LogUtil;

public abstract class BaseRequestPermissionVBActivity<VB extends ViewBinding>
        extends BaseVBActivity<VB> {
    /**
     * Last dialog built; it is not cleared when dismissed.
     */
    private MaterialDialog dialog;
    protected boolean finishOnDeny = false;
    protected boolean showSettingsButton = true;

    private boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    protected void showPermissionDialogWithFinish(@StringRes int titleRes,
                                                  @StringRes int contentRes, @StringRes int confirmTextRes,
                                                  boolean finishOnDeny, ActionCallback callback) {
        // An already visible dialog wins; this call is dropped without running the callback.
        if (isDialogShowing()) {
            return;
        }

        // The onPositive handler runs the ActionCallback. The onNegative handler dismisses and
        // finishes only when finishOnDeny is true.
        dialog = new MaterialDialog.Builder(this)
                .title(titleRes)
                .content(contentRes)
                .positiveText(confirmTextRes)
                .onPositive((dialog, which) -> onPositiveCallback(callback, dialog, which))
                .onNegative((dialog, which) -> onFinishClick(finishOnDeny, dialog, which))
                .cancelable(true)
                .build();
        // Being cancelable, a back press or outside tap closes it without either handler, so the
        // callback does not run and the activity does not finish.
        dialog.show();
    }

    protected void showPermissionDialogWithCallback(@StringRes int titleRes,
                                                    @StringRes int contentRes,
                                                    @StringRes int confirmTextRes,
                                                    PermissionCallback callback) {
        if (isDialogShowing()) {
            return;
        }

        dialog = new MaterialDialog.Builder(this)
                .title(titleRes)
                .content(contentRes)
                .positiveText(confirmTextRes)
                .onPositive((dialog, which) -> onPositiveCallback(callback, dialog, which))
                .onNegative(BaseRequestPermissionVBActivity::onNegativeDismiss)
                .cancelable(false)
                .build();
        // Not cancelable: only a button or onStop closes it.
        dialog.show();
    }

    /**
     * Overloaded with the PermissionCallback version below; the static type of the lambda's
     * captured callback picks which one runs.
     */
    private static void onPositiveCallback(ActionCallback callback, MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        callback.onConfirm();
    }

    private static void onPositiveCallback(PermissionCallback callback, MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        callback.proceed();
    }

    private static void onNegativeDismiss(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }

    private void onFinishClick(boolean finish, MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        if (finish) {
            // With finishOnDeny false, the activity stays open after a denial.
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (dialog != null) {
            LogUtil.d("cancelDialog");
            dialog.dismiss();
        }
    }

    /**
     * Run after the dialog has been dismissed by a positive click.
     */
    public interface ActionCallback {
        void onConfirm();
    }
}

/*
 * Shows a bottom-anchored, screen-wide dialog with a statement containing two tappable links, plus
 * agree and disagree buttons. Tapping a link starts PrivacyWebActivity with the title and URL of
 * either the privacy policy or the software license. The buttons only forward to the
 * ClickListener, which has to dismiss the dialog itself. Without a listener set, the buttons do
 * nothing.
 */
package com.dravelio.classes.account.privacy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.dravelio.classes.R;
import com.dravelio.classes.databinding.DialogPrivacyBinding;
import com.dravelio.dafit.module.common.baseui.BaseVBDialog;

import ee.SpanBuilder;

import md.LinkUtils;

public class PrivacyDialog extends BaseVBDialog<DialogPrivacyBinding> {

    /**
     * These document addresses are passed unchanged to PrivacyWebActivity by openDocument.
     */
    String privacyUrl = "https://cdn.vendor.example/HTML/privacy.html";
    String agreementUrl = "https://cdn.vendor.example/HTML/agreement.html";

    private ClickListener listener;

    public PrivacyDialog(@NonNull Context context) {
        super(context, R.style.UserInfoChooceDialog);
    }

    /**
     * The width is taken from the display metrics in pixels, so the dialog spans the full screen
     * width along the bottom edge. It runs in onCreate after super.onCreate.
     */
    private void setupWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
    }

    private void onAcceptClicked(View view) {
        accept();
    }

    private void onRejectClicked(View view) {
        reject();
    }

    /**
     * The dialog's own context starts the activity, and the dialog is not dismissed. isPrivacy
     * true picks the policy and false picks the license.
     */
    private void openDocument(boolean isPrivacy) {
        String url;
        String title;
        if (isPrivacy) {
            url = privacyUrl;
            title = getContext().getString(R.string.customized_privacy_policy);
        } else {
            url = agreementUrl;
            title = getContext().getString(R.string.customized_software_license);
        }

        Intent intent = PrivacyWebActivity.newIntent(getContext(), title, url);
        getContext().startActivity(intent);
    }

    /**
     * Nothing is set up here; the text and the buttons are configured in onCreate.
     */
    @Override
    protected void initViews() {
    }

    @Override
    protected DialogPrivacyBinding createBinding() {
        return DialogPrivacyBinding.inflate(getLayoutInflater());
    }

    /**
     * Does nothing when no listener is set. Dismissing is left to the listener, as
     * AccountActivity's listener does.
     */
    public void accept() {
        if (listener != null) {
            listener.onAccept(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupWindow();

        // The text runs top content, line break, policy label, connector, license label, line
        // break, bottom content. Each label is followed by an appendClickable whose span opens
        // that document and draws in the main color.
        SpannableStringBuilder builder = SpanBuilder.create(getContext().getString(R.string.customized_statement_terms_top_content))
                .append(System.getProperty("line.separator"))
                .append(getContext().getString(R.string.customized_privacy_policy))
                .appendClickable(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        openDocument(true);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getContext().getResources().getColor(R.color.main));
                    }
                })
                .append(getContext().getString(R.string.customized_and))
                .append(getContext().getString(R.string.customized_software_license))
                .appendClickable(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        openDocument(false);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(getContext().getResources().getColor(R.color.main));
                    }
                })
                .append(System.getProperty("line.separator"))
                .append(getContext().getString(R.string.customized_statement_terms_bottom_content))
                .build();

        binding.tvStatementTermsContent.setText(builder);
        // A link movement method lets the ClickableSpans receive taps, while the TextView itself
        // is set non-focusable, non-clickable and non-long-clickable.
        binding.tvStatementTermsContent.setMovementMethod(LinkUtils.getLinkMovementMethod());
        binding.tvStatementTermsContent.setFocusable(false);
        binding.tvStatementTermsContent.setClickable(false);
        binding.tvStatementTermsContent.setLongClickable(false);

        binding.tvAgree.setOnClickListener(view -> onAcceptClicked(view));
        binding.tvDisagree.setOnClickListener(view -> onRejectClicked(view));
    }

    /**
     * Like accept, this has no effect when no listener is set.
     */
    public void reject() {
        if (listener != null) {
            listener.onReject(this);
        }
    }

    public void setClickListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {

        void onReject(PrivacyDialog dialog);

        void onAccept(PrivacyDialog dialog);
    }
}

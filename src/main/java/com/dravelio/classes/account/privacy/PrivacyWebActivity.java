/*
 * Shows one web page in an AgentWeb view under a title bar, taking the page and the bar text from
 * the url and title extras that newIntent sets. The page's own title may replace the bar text when
 * an extra flag asks for it. Back steps through the page history before closing, and pause, resume
 * and destroy are forwarded to the web view. Subclasses can override onWebPageLoaded to act once a
 * page has fully loaded.
 */
package com.dravelio.classes.account.privacy;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.dravelio.classes.R;
import com.dravelio.classes.databinding.ActivityPrivacyWebBinding;
import com.dravelio.dafit.module.common.baseui.BaseVBActivity;

public class PrivacyWebActivity extends BaseVBActivity<ActivityPrivacyWebBinding> {

    protected AgentWeb agentWeb;

    public static Intent newIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, PrivacyWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        return intent;
    }

    /**
     * Views are found by id rather than through the binding, and the title comes straight from the
     * extra, so a missing extra shows an empty title.
     */
    private void initTitleBar() {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(getIntent().getStringExtra("title"));

        ImageView titleBackView = findViewById(R.id.iv_back);
        titleBackView.setImageResource(R.drawable.selector_title_back);
        titleBackView.setOnClickListener(view -> onTitleBackClicked(view));
    }

    private void onTitleBackClicked(View view) {
        onBackClicked();
    }

    protected void onWebPageLoaded() {
        // Hook for subclasses
    }

    private void initWebView() {
        LinearLayout webContent = findViewById(R.id.ll_web);
        String url = getIntent().getStringExtra("url");

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // The hook runs only for a finish reported at progress 100; finishes reported at
                // lower progress are ignored.
                if (webView.getProgress() == 100) {
                    onWebPageLoaded();
                }

            }
        };
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                TextView tvTitle = findViewById(R.id.tv_title);
                // newIntent never sets this flag, so it defaults to false and the title from the
                // extra stays.
                boolean isShowWebTitle = getIntent().getBooleanExtra("is_show_web_title", false);
                if (isShowWebTitle) {
                    // A title under 10 characters replaces the bar text, so a 7-character title is
                    // shown, while a title of 10 or more clears the bar to empty.
                    if (title.length() < 10) {
                        tvTitle.setText(title);
                    } else {
                        tvTitle.setText("");
                    }
                }
            }
        };

        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webContent, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(webViewClient)
                .setWebChromeClient(webChromeClient)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    protected int getStatusBarColor() {
        return ContextCompat.getColor(this, R.color.title_bg_2_other);
    }

    @Override
    protected void onViewBound() {
        super.onViewBound();

        initTitleBar();
        initWebView();
    }

    @Override
    protected ActivityPrivacyWebBinding inflateBinding() {
        return ActivityPrivacyWebBinding.inflate(getLayoutInflater());
    }

    /**
     * AgentWeb's back() steps back in the page history when it can; only when it cannot is the
     * activity finished.
     */
    public void onBackClicked() {
        if (!agentWeb.back()) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so system back also steps through the page history first.
        onBackClicked();
    }

    /**
     * These lifecycle forwards depend on onViewBound having already created agentWeb.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        agentWeb.getWebLifeCycle().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        agentWeb.getWebLifeCycle().onResume();
    }
}

/*
 * Hosts a remote assessment web page inside an AgentWeb view and relays the page's progress back
 * to the app. initView builds the page address from the account token and a company id, loads it
 * into binding.webContainer, and keeps the resulting agentWeb so the fragment's pause, resume and
 * destroy callbacks can be forwarded to it. Console messages from the page are scanned for a start
 * marker and a close marker, which are posted on the default EventBus as ViewEvent(false) and
 * ViewEvent(true). JavaScript is switched on from onPageFinished through enableJavaScript.
 */
package com.dravelio.classes.psychological;

import android.annotation.SuppressLint;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.dravelio.classes.databinding.FragmentPsychologicalAssessmentBinding;
import com.dravelio.dafit.module.common.baseui.BaseVBFragment;

import kd.ViewEvent;

import nd.AccountManager;

import org.greenrobot.eventbus.EventBus;

public class PsychologicalAssessmentFragment extends BaseVBFragment<FragmentPsychologicalAssessmentBinding> {
    /**
     * Assigned once in initAgentWeb; enableJavaScript and the three lifecycle overrides read it,
     * so they depend on initView having run first.
     */
    private AgentWeb agentWeb;

    public static PsychologicalAssessmentFragment newInstance() {
        return new PsychologicalAssessmentFragment();
    }

    @Override
    protected void initView() {
        super.initView();
        initAgentWeb();
    }

    @Override
    protected FragmentPsychologicalAssessmentBinding inflateBinding() {
        return FragmentPsychologicalAssessmentBinding.inflate(getLayoutInflater());
    }

    /**
     * Appends login_token and then companyId after the fixed base path, in that order. Values are
     * appended exactly as they are, so a null token becomes the text "null" through StringBuilder.
     */
    private String buildUrl() {

        String loginToken = AccountManager.getToken();
        String companyId = "YOUR_COMPANY_ID";
        StringBuilder url = new StringBuilder()
                .append("https://www.qingxusuanfa.com/qnindex")
                .append("?login_token=")
                .append(loginToken)
                .append("&")
                .append("companyId=")
                .append(companyId);

        return url.toString();
    }

    // Drops the query part so that the login token does not end up in the log
    private static String stripQuery(String url) {
        if (url == null) {
            return null;
        }
        int queryStart = url.indexOf('?');
        return queryStart < 0 ? url : url.substring(0, queryStart);
    }

    private void initAgentWeb() {

        final LinearLayout parentView = binding.webContainer;
        final String url = buildUrl();

        Log.e("PsychologicalUrl", "Current Url：" + stripQuery(url));

        // Width and height are MATCH_PARENT, so the web view fills webContainer.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(parentView, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Runs after each finished page load, which comes after go(url) has
                        // returned, so agentWeb is already assigned here.
                        enableJavaScript();
                        Log.e("PsychologicalUrl", "PageFinished：" + stripQuery(url));
                    }


                    @Override
                    public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
                        Log.e("PsychologicalUrl", "shouldOverrideUrlLoading：" + stripQuery(request.getUrl().toString()));
                        // Returning false lets the web view load every requested address itself;
                        // the override only logs the path.
                        return false;
                    }
                })
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                        if (message != null && message.startsWith("receivePostMessage:")) {
                            String jsonStr = message.substring("receivePostMessage:".length());
                        }
                        // Every alert, with or without the receivePostMessage: prefix, still goes
                        // to the default handling and its result.
                        return super.onJsAlert(view, url, message, result);
                    }

                    @Override
                    public boolean onConsoleMessage(ConsoleMessage message) {
                        if (message!=null) {
                            String consoleMessage = message.message();
                            Log.e("PsychoConsoleMessage", consoleMessage);

                            // contains matches the marker anywhere in the text, so a line such as
                            // "user start_evaluation ok" counts. The start marker is checked
                            // first, so text holding both markers posts only ViewEvent(false).
                            if (consoleMessage.contains("start_evaluation")) {
                                EventBus.getDefault().post(new ViewEvent(false));
                            } else if (consoleMessage.contains("close_evaluation")) {
                                EventBus.getDefault().post(new ViewEvent(true));
                            }
                        }
                        Log.e("PsychoConsoleMessage", "MessageState:" + super.onConsoleMessage(message));
                        // The value returned is whatever the parent handler decides; this override
                        // only observes messages.
                        return super.onConsoleMessage(message);
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url);
    }

    /**
     * Annotation silences the lint warning about enabling JavaScript in a web view.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void enableJavaScript() {
        agentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes the fragment's pause to AgentWeb's web lifecycle so the web view follows the
        // fragment's state.
        agentWeb.getWebLifeCycle().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        agentWeb.getWebLifeCycle().onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is torn down after the fragment's own destroy has run.
        agentWeb.getWebLifeCycle().onDestroy();
    }
}

/*
 * Hosts the sign-in and account web page in an AgentWeb view and turns the URLs of finished pages
 * into account state held by AccountManager. On view binding it sets the title, wires the back
 * button, picks the start URL and loads it, then may show the privacy dialog over the page. A
 * finished page that carries a login token stores it, posts login and refresh events and jumps to
 * another package's main or profile screen. A page that carries exitState logs out or keeps the
 * session, and then closes the activity. Pause, resume and destroy are passed on to the web view.
 */
package com.dravelio.classes.account;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.dravelio.classes.R;
import com.dravelio.classes.account.privacy.PrivacyDialog;
import com.dravelio.classes.databinding.ActivityAccountBinding;
import com.dravelio.dafit.module.common.baseui.BaseVBActivity;

import ee.AppUtils;

import ld.LoginStateEvent;
import ld.RefreshEvent;

import md.PrivacyManager;

import nd.AccountManager;

import org.greenrobot.eventbus.EventBus;

import util.CollectionUtils;

public class AccountActivity extends BaseVBActivity<ActivityAccountBinding> {

    /**
     * Set only by loadLoginPage, which is why the lifecycle methods check it for null before
     * forwarding.
     */
    protected AgentWeb agentWeb;

    public static Intent newIntent(Context context) {
        return new Intent(context, AccountActivity.class);
    }

    /**
     * loadLoginPage reads this extra back and uses it only when it is non-empty and has the same
     * scheme and host as the sign-in base.
     */
    public static Intent newIntent(Context context, String bindUrl) {
        Intent intent = new Intent(context, AccountActivity.class);
        intent.putExtra("squirrel_bind_url", bindUrl);
        return intent;
    }

    /**
     * When logged in, takes the stored login URL, or the base when none is stored, and appends
     * loginState=1 after '?' or '&' depending on whether a query already exists. It then appends
     * the phone if one is stored, so a stored "u?a=1" with phone "5" gives
     * "u?a=1&loginState=1&phone=5". When logged out, the bare base is returned.
     */
    private String getLoginUrl() {
        String url;
        if (AccountManager.isLoggedIn()) {
            url = AccountManager.getLoginUrl();
            if (TextUtils.isEmpty(url)) {
                url = "https://sso.login.example/";
            }
            url = url + (url.contains("?") ? "&" : "?") + "loginState=1";
            String phone = AccountManager.getPhone();
            if (!TextUtils.isEmpty(phone)) {
                url = url + "&phone=" + phone;
            }
        } else {
            url = "https://sso.login.example/";
        }
        return url;
    }

    /**
     * Compares only scheme and host, ignoring case, so path, port and query make no difference. An
     * empty or null URL, or one with no scheme, gives false.
     */
    private boolean isLoginPage(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri base = Uri.parse("https://sso.login.example/");
        Uri target = Uri.parse(url);
        return base.getScheme().equalsIgnoreCase(target.getScheme())
                && base.getHost().equalsIgnoreCase(target.getHost());
    }

    /**
     * Finds the first match of the name anywhere in the URL and skips one more character, the '='.
     * The value runs to the next '&' or the end of the string, so "x?login_token=ab&y=1" gives
     * "ab". Returns null if the name is absent.
     */
    private String parseParamValue(String url, String paramName) {
        int paramPos = url.indexOf(paramName);
        if (paramPos != -1) {
            int valueStart = paramPos + paramName.length() + 1;
            int valueEnd = url.indexOf('&', valueStart);
            return url.substring(valueStart, valueEnd == -1 ? url.length() : valueEnd);
        }
        return null;
    }

    /**
     * The first_open_app flag defaults to true until showPrivacyDialogIfNeeded clears it. While
     * the flag is set, the jump goes to the profile setup screen; afterwards it goes to the main
     * screen. Both targets are explicit components in another package, and this activity finishes
     * after starting either one.
     */
    private void jumpToMainPage() {
        boolean isFirstOpen = AccountManager.getBoolean("first_open_app", true);
        Intent intent = new Intent();
        if (isFirstOpen) {
            intent.setClassName("com.caltenex.band.squirrelhealth", "com.caltenex.band.my.profile.userinfo.UserInfoActivity");
        } else {
            intent.setClassName("com.caltenex.band.squirrelhealth", "com.caltenex.band.my.MainActivity");
        }
        startActivity(intent);
        finish();
    }

    private void onTitleBackClicked(View view) {
        onBackClicked();
    }

    private void loadLoginPage() {
        LinearLayout webContent = binding.layout;
        String bindUrl = getIntent().getStringExtra("squirrel_bind_url");
        String loginUrl = getLoginUrl();
        String url;

        // A bind URL that points off the sign-in host is ignored, and the built login URL is used
        // instead.
        if (CollectionUtils.hasText(bindUrl) && isLoginPage(bindUrl)) {
            url = bindUrl;
        } else {
            url = loginUrl;
        }

        // Only the part before the first '?' is logged, so query values such as the token or the
        // phone stay out of the log.
        Log.e("LoginRegister", "LoginUrl:" + url.split("\\?")[0]);

        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String currentUrl) {
                super.onPageFinished(webView, currentUrl);

                // Runs on every finished page, separately from the login and exit checks below.
                if (currentUrl.contains("&bind=true")) {
                    AccountManager.setBound(true);
                }
                // A token is taken only while logged out and only from a page on the sign-in host.
                // Once logged in, this branch is skipped, which lets the exitState check run
                // instead.
                if (!AccountManager.isLoggedIn() && currentUrl.contains("login_token") && isLoginPage(currentUrl)) {
                    String token = parseParamValue(currentUrl, "login_token");
                    // An empty value, as "login_token=&x" yields, stores nothing and leaves the
                    // page open.
                    if (!TextUtils.isEmpty(token)) {
                        AccountManager.setToken(token);
                        // The full token-bearing URL is saved as the login URL, which getLoginUrl
                        // later extends with loginState and the phone.
                        AccountManager.setLoginUrl(currentUrl);
                        AccountManager.setLoggedIn(true);
                        // The events are posted before jumpToMainPage finishes this activity.
                        EventBus.getDefault().post(new LoginStateEvent());
                        EventBus.getDefault().post(new RefreshEvent());

                        jumpToMainPage();
                    }
                    Log.e("LoginRegister", "LoginToken received:" + !TextUtils.isEmpty(token));
                } else if (currentUrl.contains("exitState")) {
                    // Reached only when the login branch above did not apply.
                    String exitState = parseParamValue(currentUrl, "exitState");
                    // Only "true" clears the token, URL and phone and logs out. Any other value
                    // marks the user logged in if a token is stored. Both paths close the page.
                    if (exitState != null && exitState.equals("true")) {
                        AccountManager.setToken("");
                        AccountManager.setLoginUrl("");
                        AccountManager.setPhone("");
                        AccountManager.setLoggedIn(false);
                        finish();
                    } else {
                        AccountManager.setLoggedIn(!TextUtils.isEmpty(AccountManager.getToken()));
                        finish();
                    }
                }

                Log.e("LoginRegister", "PageFinished：" + currentUrl.split("\\?")[0]);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                String newUrl = request.getUrl().toString();
                Log.e("LoginRegister", "OverriderUrl：" + newUrl.split("\\?")[0]);
                // Returning false lets the WebView load every navigation itself; this override
                // only logs the URL with its query removed.
                return false;
            }
        };

        // The web view fills the layout container, shows AgentWeb's default progress indicator and
        // sends page events to the client above.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webContent, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    /**
     * The title is chosen once in onViewBound from the login flag and is not refreshed if the
     * login state changes on this screen.
     */
    private void updateTitle() {
        String title;
        if (AccountManager.isLoggedIn()) {
            title = getString(R.string.customized_account_manage);
        } else {
            title = getString(R.string.customized_login_register);
        }
        binding.tvTitle.setText(title);
    }

    /**
     * When the app is not on its first open, the first_open_app flag is cleared, which makes
     * jumpToMainPage choose the main screen. On a first open with no recorded agreement, a dialog
     * is shown that back and outside touches cannot dismiss. Rejecting finishes this activity and
     * accepting records the agreement. A first open with agreement already recorded does nothing
     * here.
     */
    private void showPrivacyDialogIfNeeded() {
        if (!AppUtils.isFirstOpen()) {
            AccountManager.putBoolean("first_open_app", false);
        } else if (!PrivacyManager.isAgreed()) {
            PrivacyDialog privacyDialog = new PrivacyDialog(this);
            privacyDialog.setClickListener(new PrivacyDialog.ClickListener() {
                @Override
                public void onReject(PrivacyDialog dialog) {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onAccept(PrivacyDialog dialog) {
                    dialog.dismiss();
                    PrivacyManager.setAgreed();
                }
            });

            privacyDialog.setCancelable(false);
            privacyDialog.setCanceledOnTouchOutside(false);
            privacyDialog.show();
        }
    }

    @Override
    protected int getStatusBarColor() {
        return ContextCompat.getColor(this, R.color.title_bg_2_other);
    }

    @Override
    protected void onViewBound() {
        super.onViewBound();

        updateTitle();

        binding.ivBack.setOnClickListener(view -> onTitleBackClicked(view));

        // The page starts loading before the dialog check, so the dialog appears over the loading
        // page.
        loadLoginPage();
        showPrivacyDialogIfNeeded();
    }

    @Override
    protected ActivityAccountBinding inflateBinding() {
        return ActivityAccountBinding.inflate(getLayoutInflater());
    }

    /**
     * The title bar's back always leaves for the main or profile screen and never steps back
     * through the web history.
     */
    public void onBackClicked() {
        jumpToMainPage();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        onBackClicked();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
    }
}

/*
 * Robolectric tests of the sign-in screen, which hosts a WebView. Each test finds the WebView by
 * walking the window's decor view and calls its WebViewClient directly. It then checks
 * AccountManager state, PrivacyManager consent, EventBus events and the next started activity. The
 * starting page depends on stored state: the bare sign-in page on first open, loginState=1 when
 * signed in, and the stored login url plus loginState and phone when those are set. The consent
 * dialog is shown on first open, and after a sign-in the first open goes to user info while later
 * opens go to the main screen.
 */
package com.dravelio.classes.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.caltenex.band.my.MainActivity;
import com.caltenex.band.my.profile.userinfo.UserInfoActivity;
import com.dravelio.classes.R;
import com.dravelio.classes.account.privacy.PrivacyDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ld.LoginStateEvent;
import ld.RefreshEvent;
import md.PrivacyManager;
import nd.AccountManager;

@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {

    /**
     * Depth-first search in child order that returns the first WebView found, or null when the
     * tree has none.
     */
    public static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Builds a main-frame GET request that has a gesture, is not a redirect and has no headers,
     * for calling shouldOverrideUrlLoading directly.
     */
    public static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * Records login and refresh events in the order they arrive. It must be unregistered
     * afterwards, otherwise the default bus keeps delivering to it in later tests.
     */
    public static class Recorder {
        final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onLogin(LoginStateEvent event) {
            events.add(event);
        }

        @Subscribe
        public void onRefresh(RefreshEvent event) {
            events.add(event);
        }
    }

    @Test
    public void firstOpenShowsConsentDialogAndAcceptingRecordsIt() {
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        WebView webView = findWebView(activity.getWindow().getDecorView());
        // With nothing stored, the bare sign-in page is loaded.
        assertEquals("https://sso.login.example/", shadowOf(webView).getLastLoadedUrl());

        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tv_statement_terms_content);
        // The first clickable span in the terms text opens the privacy page in another activity,
        // passing its address as the "url" extra.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        assertEquals("https://cdn.vendor.example/HTML/privacy.html",
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        // Agreeing dismisses the dialog and stores the consent.
        dialog.findViewById(R.id.tv_agree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(PrivacyManager.isAgreed());

        // On the first open a sign-in leads to the user info screen.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://sso.login.example/?login_token=t1");
        assertEquals(UserInfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rejectingConsentClosesTheSignInPage() {
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // Disagreeing stores no consent and finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        assertFalse(PrivacyManager.isAgreed());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginTokenOnLoginHostSignsInAndOpensMainScreen() {
        // Marks the app as opened before, so a sign-in leads to the main screen instead of user
        // info.
        AccountManager.putBoolean("first_open_app", false);
        Recorder recorder = new Recorder();
        EventBus.getDefault().register(recorder);
        try {
            AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
            WebView webView = findWebView(activity.getWindow().getDecorView());
            WebViewClient client = shadowOf(webView).getWebViewClient();
            // Links and redirects are left to the WebView, so later pages get loaded and seen.
            assertFalse(client.shouldOverrideUrlLoading(webView, request("https://sso.login.example/next")));

            // A token on another host is ignored; only the sign-in host signs in.
            client.onPageFinished(webView, "https://other.example/?login_token=x");
            assertFalse(AccountManager.isLoggedIn());

            String url = "https://sso.login.example/home?login_token=abc123&bind=true";
            // The token is read from the query and the full url is stored as the login url. The
            // sign-in posts two events, starts the main screen and finishes this one.
            client.onPageFinished(webView, url);
            assertTrue(AccountManager.isLoggedIn());
            assertEquals("abc123", AccountManager.getToken());
            assertEquals(url, AccountManager.getLoginUrl());
            assertEquals(2, recorder.events.size());
            assertEquals(MainActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        } finally {
            EventBus.getDefault().unregister(recorder);
        }
    }

    @Test
    public void exitStateTrueSignsOut() {
        // Being signed in with a token makes the start url carry loginState=1.
        AccountManager.setLoggedIn(true);
        AccountManager.setToken("abc123");
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        WebView webView = findWebView(activity.getWindow().getDecorView());
        assertEquals("https://sso.login.example/?loginState=1", shadowOf(webView).getLastLoadedUrl());

        // exitState=true signs out, empties the token and finishes the screen.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://sso.login.example/?exitState=true&from=app");
        assertFalse(AccountManager.isLoggedIn());
        assertEquals("", AccountManager.getToken());
        assertTrue(activity.isFinishing());

        // Another exit value leaves a user with no token signed out.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://sso.login.example/?exitState=false");
        assertFalse(AccountManager.isLoggedIn());
    }

    @Test
    public void theStoredTokenAndPhoneStayOutOfTheLog() {
        // The stored login url and phone make the start url carry the token, loginState and the
        // phone.
        AccountManager.setLoggedIn(true);
        AccountManager.setLoginUrl("https://sso.login.example/home?login_token=abc123");
        AccountManager.setPhone("13800000000");
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        WebView webView = findWebView(activity.getWindow().getDecorView());
        String url = "https://sso.login.example/home?login_token=abc123&loginState=1&phone=13800000000";
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.shouldOverrideUrlLoading(webView, request(url));
        client.onPageFinished(webView, url);
        // Every message logged under this tag while loading, overriding and finishing must leave
        // out both the token and the phone. The message itself is the failure text.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LoginRegister")) {
            assertFalse(item.msg, item.msg.contains("abc123") || item.msg.contains("13800000000"));
        }
    }
}

/*
 * Drives the main activity to its last tab and checks the psychological assessment fragment shown
 * there. The page URL carries the account token as login_token, and navigation logged under the
 * tag PsychologicalUrl never includes that parameter. The page's console messages start_evaluation
 * and close_evaluation hide the main tab bar and then show it again.
 */
package com.dravelio.classes.psychological;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.caltenex.band.my.MainActivity;
import com.caltenex.band.squirrelhealth.R;
import com.dravelio.classes.account.AccountActivityTest;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import nd.AccountManager;

@RunWith(RobolectricTestRunner.class)
public class PsychologicalAssessmentFragmentTest {

    /**
     * Only the text matters to the checks here, so the source is left empty and the line number is
     * fixed at 1.
     */
    private static ConsoleMessage console(String text) {
        return new ConsoleMessage(text, "", 1, ConsoleMessage.MessageLevel.LOG);
    }

    @Test
    public void assessmentTabLoadsPageAndItsMessagesHideAndShowTheTabBar() {
        // The token is set before the activity is built, so the URL the fragment loads carries
        // tok.
        AccountManager.setToken("tok");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabBar = activity.findViewById(R.id.tab_bar);
        // Idling the main looper runs the work posted by selecting the last tab, so the fragment
        // is in the manager before the search below.
        tabBar.getTabAt(tabBar.getTabCount() - 1).select();
        ShadowLooper.idleMainLooper();

        PsychologicalAssessmentFragment fragment = null;
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PsychologicalAssessmentFragment) {
                fragment = (PsychologicalAssessmentFragment) f;
            }
        }
        WebView webView = AccountActivityTest.findWebView(fragment.requireView());
        assertTrue(shadowOf(webView).getLastLoadedUrl()
                .startsWith("https://www.qingxusuanfa.com/qnindex?login_token=tok&companyId="));

        // The token stays out of the log when the page navigates.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                AccountActivityTest.request(shadowOf(webView).getLastLoadedUrl()));
        // A leaking line fails the test with its own text as the message; if nothing was logged
        // under the tag, the loop passes.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PsychologicalUrl")) {
            assertFalse(item.msg, item.msg.contains("login_token"));
        }

        WebChromeClient client = shadowOf(webView).getWebChromeClient();
        client.onConsoleMessage(console("start_evaluation"));
        assertEquals(View.GONE, tabBar.getVisibility());
        client.onConsoleMessage(console("close_evaluation"));
        assertEquals(View.VISIBLE, tabBar.getVisibility());
    }
}

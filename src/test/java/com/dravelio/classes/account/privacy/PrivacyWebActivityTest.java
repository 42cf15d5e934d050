/*
 * Starts PrivacyWebActivity through its own newIntent with a title and a URL, then checks three
 * things: the title view shows that title, the web view loaded that URL, and the back key steps
 * back through the page history while there is any, closing the activity only once there is none.
 */
package com.dravelio.classes.account.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.dravelio.classes.R;
import com.dravelio.classes.account.AccountActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PrivacyWebActivityTest {

    @Test
    public void showsTitledPageAndBackStepsThroughHistoryBeforeClosing() {
        PrivacyWebActivity activity = Robolectric.buildActivity(PrivacyWebActivity.class,
                PrivacyWebActivity.newIntent(RuntimeEnvironment.getApplication(), "Policy", "https://docs.example/p.html"))
                .setup().get();
        assertEquals("Policy", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        WebView webView = AccountActivityTest.findWebView(activity.getWindow().getDecorView());
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("https://docs.example/p.html", shadow.getLastLoadedUrl());

        // The shadow's history starts empty, so two entries are pushed to leave one page to go
        // back to. The first press goes back, and the second finds nothing left and finishes the
        // activity.
        shadow.pushEntryToHistory("https://docs.example/p.html");
        shadow.pushEntryToHistory("https://docs.example/q.html");
        activity.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}

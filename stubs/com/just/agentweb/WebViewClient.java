package com.just.agentweb;

/**
 * Stand-in for AgentWeb's WebViewClient (com.just.agentweb, not served): a plain subclass of
 * Android's.
 */
public class WebViewClient extends android.webkit.WebViewClient {
}

// Stand-in for AgentWeb (com.just.agentweb.WebCreator), which no registry here serves: holds the
// WebView that AgentWeb put in its parent.
package com.just.agentweb;

import android.webkit.WebView;

public class WebCreator {

    private final WebView webView;

    WebCreator(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }
}

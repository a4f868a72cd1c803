// Stand-in for AgentWeb (com.just.agentweb.JsAccessEntrace), which no registry here serves: calls a
// JavaScript function of the loaded page.
package com.just.agentweb;

import android.webkit.WebView;

public class JsAccessEntrace {

    private final WebView webView;

    JsAccessEntrace(WebView webView) {
        this.webView = webView;
    }

    /** Calls method(params...) in the page, each parameter passed as a string. */
    public void quickCallJs(String method, String... params) {
        StringBuilder js = new StringBuilder(method).append('(');
        for (int i = 0; params != null && i < params.length; i++) {
            if (i > 0) {
                js.append(',');
            }
            js.append('\'').append(params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
        }
        js.append(')');
        webView.evaluateJavascript(js.toString(), null);
    }
}

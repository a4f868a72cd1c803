// Stand-in for AgentWeb (com.just.agentweb.WebViewClient), which no registry here serves: the client
// a caller subclasses; AgentWeb forwards the WebView's page events to it.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}

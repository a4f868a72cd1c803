/*
 * Opens a web page inside the app: the title extra labels the bar, and the url extra is loaded
 * into a WebView with JavaScript enabled.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tornelia.tk365.R;
import com.jess.arms.mvp.IPresenter;

/**
 * The online customer service page: extras url and title.
 */
public class CustomerServiceActivity extends AccountBaseActivity<IPresenter> {
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_customer_service;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.mWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links followed from the page open in this WebView instead of
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}

/*
 * Shows the url extra in a WebView inside the market web layout, with an empty default title. Back
 * first steps through the page history, and the WebView is destroyed along with the screen.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.jess.arms.mvp.IPresenter;
import com.tornelia.tk365.R;

/**
 * The page of the "url" extra under the "title" extra.
 */
public class WebViewActivityActivity extends MarketTitleActivity<IPresenter> {
    /**
     * Protected, so subclasses can reach the page view.
     */
    protected WebView webView;

    @Override
    protected String defaultTitle() {
        return "";
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_market_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The base setup runs before the WebView is configured.
        super.initData(savedInstanceState);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // A null or empty url leaves the page blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Releases the WebView's resources before the activity goes away.
            webView.destroy();
        }
        super.onDestroy();
    }
}

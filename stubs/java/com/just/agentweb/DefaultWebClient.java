// Stand-in for AgentWeb (com.just.agentweb.DefaultWebClient), which no registry here serves. The
// WebView's client: http(s) pages load in the WebView; a link to another scheme opens the app that
// handles it (after asking, with OpenOtherPageWays.ASK) or, with no such app and interceptUnkownUrl,
// is dropped. Page events go on to the caller's WebViewClient.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class DefaultWebClient extends android.webkit.WebViewClient {

    public enum OpenOtherPageWays {
        DERECT,
        ASK,
        DISALLOW
    }

    private final Activity activity;
    private final android.webkit.WebViewClient delegate;
    private final OpenOtherPageWays openOtherPageWays;
    private final boolean interceptUnknownUrl;

    DefaultWebClient(Activity activity, android.webkit.WebViewClient delegate,
                     OpenOtherPageWays openOtherPageWays, boolean interceptUnknownUrl) {
        this.activity = activity;
        this.delegate = delegate;
        this.openOtherPageWays = openOtherPageWays;
        this.interceptUnknownUrl = interceptUnknownUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handle(view, request.getUrl().toString());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handle(view, url);
    }

    private boolean handle(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        if (scheme.equals("http") || scheme.equals("https")) {
            return delegate != null && delegate.shouldOverrideUrlLoading(view, url);
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        boolean handled = activity != null
                && intent.resolveActivity(activity.getPackageManager()) != null;
        if (!handled) {
            return interceptUnknownUrl;
        }
        switch (openOtherPageWays) {
            case DERECT:
                startOther(intent);
                break;
            case ASK:
                // AgentWeb asks through its UI controller with its own string resources; this stub
                // shows a plain AlertDialog with fixed text.
                new AlertDialog.Builder(activity)
                        .setMessage("是否打开其他应用？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("打开", (d, w) -> startOther(intent))
                        .show();
                break;
            default:
                break;
        }
        return true;
    }

    private void startOther(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // The app went away between the check and the start.
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (delegate != null) {
            delegate.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (delegate != null) {
            delegate.onPageFinished(view, url);
        }
    }
}

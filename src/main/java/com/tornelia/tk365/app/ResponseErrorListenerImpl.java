/*
 * Maps a failed request's throwable to a short message and shows it as a toast. Network, timeout,
 * HTTP-status and parsing failures each get their own text. HTTP statuses go through
 * convertStatusCode, and anything else keeps the generic text. The full throwable is logged before
 * the message is chosen.
 */
package com.tornelia.tk365.app;

import android.content.Context;
import android.net.ParseException;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;

/**
 * Tells the user, in a toast, what kind of error a request ended with.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {
    private static final String TAG = "ResponseErrorListener";

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Log.w(TAG, "request failed", t);
        String msg = "未知错误";
        // An unknown host and a refused connection both read as no network being available.
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            msg = convertStatusCode((HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof ParseException
                || t instanceof JSONException || t instanceof JsonIOException) {
            // Gson's and org.json's parse failures, and Android's ParseException, share one
            // message.
            msg = "数据解析错误";
        }
        final String text = msg;
        // Posted to the main looper so the toast works whichever thread reports the error.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
    }

    private String convertStatusCode(HttpException httpException) {
        // Example: 404 gives the not-found text, while 502 falls to the default and shows the
        // answer's status message.
        switch (httpException.code()) {
            case 500:
                return "服务器发生错误";
            case 404:
                return "请求地址不存在";
            case 403:
                return "请求被服务器拒绝";
            case 307:
                return "请求被重定向到其他页面";
            default:
                // message() is the HTTP reason phrase, which can be empty.
                return httpException.message();
        }
    }
}

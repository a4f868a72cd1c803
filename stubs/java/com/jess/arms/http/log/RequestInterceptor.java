// Stand-in for MVPArms (com.jess.arms): the app client's interceptor. Passes each request and
// response through the GlobalHttpHandler and logs them at the configured level.
package com.jess.arms.http.log;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";
    private static final long MAX_PEEK = 1024 * 1024;

    private final GlobalHttpHandler mHandler;
    private final Level printLevel;

    public enum Level {
        NONE,
        REQUEST,
        RESPONSE,
        ALL
    }

    public RequestInterceptor(@Nullable GlobalHttpHandler handler, @NonNull Level printLevel) {
        this.mHandler = handler;
        this.printLevel = printLevel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            Log.d(TAG, "--> " + request.method() + " " + request.url() + "\n" + request.headers());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Only the first megabyte of a text body is peeked, and gzip-encoded bodies are passed on
        // undecoded, unlike MVPArms, which reads the whole buffered body and unzips gzip before
        // logging it and handing it to the handler.
        String bodyString = isText(response.body()) ? response.peekBody(MAX_PEEK).string() : null;
        if (printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            Log.d(TAG, "<-- " + response.code() + " " + request.url() + " ("
                    + (System.nanoTime() - start) / 1000000 + "ms)\n" + (bodyString == null ? "" : bodyString));
        }
        if (mHandler != null) {
            return mHandler.onHttpResultResponse(bodyString, chain, response);
        }
        return response;
    }

    private static boolean isText(ResponseBody body) {
        if (body == null) {
            return false;
        }
        MediaType type = body.contentType();
        if (type == null) {
            return false;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("x-www-form-urlencoded");
    }
}

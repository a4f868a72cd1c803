// Stand-in for RxEasyHttp (com.zhouyou.http): global settings and the entry to GET / POST requests,
// which are sent through OkHttp.
package com.zhouyou.http;

import android.app.Application;
import android.content.Context;

import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class EasyHttp {
    private static final long DEFAULT_MILLISECONDS = 60000;
    private static Application sContext;
    private static volatile EasyHttp sInstance;

    private String mBaseUrl;
    private int mRetryCount = 3;
    private long mReadTimeOut = DEFAULT_MILLISECONDS;
    private long mWriteTimeOut = DEFAULT_MILLISECONDS;
    private long mConnectTimeout = DEFAULT_MILLISECONDS;
    private String mDebugTag;
    private OkHttpClient mClient;

    private EasyHttp() {
    }

    public static void init(Application app) {
        sContext = app;
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new ExceptionInInitializerError("请先在全局Application中调用 EasyHttp.init() 初始化！");
        }
        return sContext;
    }

    public static EasyHttp getInstance() {
        if (sInstance == null) {
            synchronized (EasyHttp.class) {
                if (sInstance == null) {
                    sInstance = new EasyHttp();
                }
            }
        }
        return sInstance;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.mBaseUrl = baseUrl;
        return this;
    }

    public EasyHttp setReadTimeOut(long readTimeOut) {
        this.mReadTimeOut = readTimeOut;
        return invalidate();
    }

    public EasyHttp setWriteTimeOut(long writeTimeout) {
        this.mWriteTimeOut = writeTimeout;
        return invalidate();
    }

    public EasyHttp setConnectTimeout(long connectTimeout) {
        this.mConnectTimeout = connectTimeout;
        return invalidate();
    }

    /** How often a request is repeated after a network failure. */
    public EasyHttp setRetryCount(int retryCount) {
        if (retryCount < 0) {
            throw new IllegalArgumentException("retryCount must > 0");
        }
        this.mRetryCount = retryCount;
        return this;
    }

    /** Logs every request and response under the tag when isPrintException is true. */
    public EasyHttp debug(String tag, boolean isPrintException) {
        this.mDebugTag = isPrintException ? tag : null;
        return invalidate();
    }

    public static String getBaseUrl() {
        return getInstance().mBaseUrl;
    }

    public static int getRetryCount() {
        return getInstance().mRetryCount;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        EasyHttp http = getInstance();
        if (http.mClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(http.mReadTimeOut, TimeUnit.MILLISECONDS)
                    .writeTimeout(http.mWriteTimeOut, TimeUnit.MILLISECONDS)
                    .connectTimeout(http.mConnectTimeout, TimeUnit.MILLISECONDS);
            if (http.mDebugTag != null) {
                final String tag = http.mDebugTag;
                // Logs only method, url and status; RxEasyHttp's debug mode also logs headers and
                // bodies.
                builder.addInterceptor(chain -> {
                    android.util.Log.d(tag, "--> " + chain.request().method() + " " + chain.request().url());
                    okhttp3.Response response = chain.proceed(chain.request());
                    android.util.Log.d(tag, "<-- " + response.code() + " " + response.request().url());
                    return response;
                });
            }
            http.mClient = builder.build();
        }
        return http.mClient;
    }

    private synchronized EasyHttp invalidate() {
        mClient = null;
        return this;
    }
}

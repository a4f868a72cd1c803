// Stand-in for RxEasyHttp (com.zhouyou.http): the shared part of GET and POST requests: url
// (absolute, or relative to EasyHttp's base url), params and headers; execute() sends it on a
// background thread, retries network failures, and calls back on the main thread.
package com.zhouyou.http.request;

import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {
    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Headers.Builder headers = new Headers.Builder();

    protected BaseRequest(String url) {
        this.url = url;
    }

    /** Values are sent as their toString(); null values are left out. */
    public R params(Map<String, ?> map) {
        if (map != null) {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    params.put(entry.getKey(), entry.getValue().toString());
                }
            }
        }
        return (R) this;
    }

    public R params(String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.set(key, value);
        return (R) this;
    }

    protected abstract Request buildRequest(HttpUrl httpUrl);

    protected HttpUrl resolveUrl() throws ApiException {
        HttpUrl absolute = HttpUrl.parse(url);
        if (absolute != null) {
            return absolute;
        }
        String base = EasyHttp.getBaseUrl();
        HttpUrl baseUrl = base == null ? null : HttpUrl.parse(base);
        HttpUrl resolved = baseUrl == null ? null : baseUrl.resolve(url);
        if (resolved == null) {
            throw new ApiException("Invalid url: " + url, ApiException.ERROR.UNKNOWN);
        }
        return resolved;
    }

    public <T> Disposable execute(final CallBack<T> callBack) {
        final Type type = resultType(callBack);
        callBack.onStart();
        // Retries at once on any IOException, up to the retry count; RxEasyHttp waits a retry
        // delay between tries.
        return Observable.fromCallable(() -> parse(send(), type))
                .retry(EasyHttp.getRetryCount(), e -> e instanceof IOException)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    callBack.onSuccess((T) result);
                    callBack.onCompleted();
                }, e -> {
                    callBack.onError(ApiException.handleException(e));
                    callBack.onCompleted();
                });
    }

    private String send() throws IOException, ApiException {
        Request request = buildRequest(resolveUrl());
        Call call = EasyHttp.getOkHttpClient().newCall(request);
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful()) {
                throw new ApiException("HTTP " + response.code() + " " + response.message(), response.code());
            }
            return body == null ? "" : body.string();
        }
    }

    private static Object parse(String body, Type type) {
        if (type == String.class || type == Object.class) {
            return body;
        }
        // Parses the whole body into T; RxEasyHttp by default expects an ApiResult wrapper of
        // code, msg and data and hands only data to onSuccess.
        return new Gson().fromJson(body, type);
    }

    private static Type resultType(CallBack<?> callBack) {
        for (Class<?> c = callBack.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (!(arg instanceof java.lang.reflect.TypeVariable)) {
                    return arg;
                }
            }
        }
        return String.class;
    }
}

// Stand-in for RxEasyHttp (com.zhouyou.http): receives one request's result on the main thread.
// T is read from the subclass's type argument: String receives the body as it is, any other type
// the body parsed with Gson.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

public abstract class CallBack<T> {
    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}

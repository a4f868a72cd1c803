/*
 * Runs one ArticleService request for a screen. The service comes from the app's MVPArms
 * repository manager, the call runs on the io scheduler, and the answer is handled on the main
 * thread. A success goes to the callback. A refusal shows the server's message, or its subMsg when
 * the message is empty, and an error shows a fixed network toast. Disposing the returned
 * Disposable stops the answer from arriving.
 */
package com.tornelia.tk365.app.api;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.tornelia.tk365.app.BaseResponse;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * For the article screens that have no presenter of their own: one ArticleService call, its
 * answer on the main thread, a refusal or a failure shown as a toast.
 */
public final class ArticleCalls {

    /**
     * Picks which ArticleService method to call. It runs once per call(), on the caller's thread,
     * before subscribing.
     */
    public interface Request<R> {
        Observable<R> on(ArticleService service);
    }

    public interface OnAnswer<R> {
        void onAnswer(R response);
    }

    private ArticleCalls() {
    }

    /**
     * R is bound to BaseResponse so that isSuccess and the messages can be read from the answer.
     */
    public static <R extends BaseResponse> Disposable call(Activity activity, Request<R> request, OnAnswer<R> onSuccess) {
        ArticleService service = ArmsUtils.obtainAppComponentFromContext(activity).repositoryManager()
                .obtainRetrofitService(ArticleService.class);
        return request.on(service)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A finishing or destroyed activity drops the answer, so no callback runs
                    // against a dead screen.
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    if (response.isSuccess()) {
                        onSuccess.onAnswer(response);
                    } else {
                        // Example: message "" with subMsg "x" shows "x"; a non-empty message is
                        // always preferred.
                        String message = TextUtils.isEmpty(response.getMessage()) ? response.getSubMsg() : response.getMessage();
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }
                }, error -> {
                    // A finishing activity gets no error toast.
                    if (!activity.isFinishing()) {
                        Toast.makeText(activity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}

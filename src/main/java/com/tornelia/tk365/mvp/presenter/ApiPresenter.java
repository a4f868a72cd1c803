/*
 * Subclasses pass an Observable, a loading flag and an OnAnswer callback to call. mErrorHandler
 * and mApplication are field-injected through ApiPresenter_MembersInjector rather than passed to
 * the constructor, so call must not run before injection has set the handler. onDestroy nulls both
 * fields.
 */
package com.tornelia.tk365.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.tornelia.tk365.app.BaseResponse;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Base of the article / discovery presenters: sends a model call off the main thread and hands a
 * successful answer to the caller on the main thread; a refused one shows its message.
 */
public abstract class ApiPresenter<M extends IModel, V extends IView> extends BasePresenter<M, V> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    /**
     * The callback for an accepted answer; unlike io.reactivex Consumer it declares no checked
     * exception.
     */
    public interface OnAnswer<R> {
        void onAnswer(R response);
    }

    protected ApiPresenter(M model, V rootView) {
        super(model, rootView);
    }

    /** loading: show the view's loading state while the call runs. */
    protected <R extends BaseResponse> void call(Observable<R> observable, boolean loading, OnAnswer<R> onSuccess) {
        // showLoading runs right away on the calling thread, before the subscription exists.
        if (loading) {
            mRootView.showLoading();
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // hideLoading runs whenever the stream ends, whether loading was true or
                    // false.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<R>(mErrorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Overriding onSubscribe registers the subscription with the presenter, so
                        // teardown disposes it.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NonNull R response) {
                        // An answer that arrives after the view is released is dropped.
                        if (mRootView == null) {
                            return;
                        }
                        if (response.isSuccess()) {
                            onSuccess.onAnswer(response);
                        } else {
                            // getSubMsg is used when getMessage is null or empty. For example,
                            // message "" with subMsg "expired" shows "expired", and both null
                            // shows an empty string.
                            String message = TextUtils.isEmpty(response.getMessage()) ? response.getSubMsg() : response.getMessage();
                            mRootView.showMessage(message == null ? "" : message);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}

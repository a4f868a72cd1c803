/*
 * Subclasses call request with a model Observable, a loading flag and callbacks. The four-argument
 * form does the work; the three-argument form supplies a refusal handler that shows
 * message(response). The error handler is kept until onDestroy nulls it. useEventBus returns
 * false, so these presenters stay off the event bus.
 */
package com.tornelia.tk365.mvp.presenter;

import com.tornelia.tk365.app.BaseResponse;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The account screens' presenters: one request at a time, answered on the main thread; a refused
 * request shows the server's message, a failed one goes to the RxErrorHandler.
 */
public abstract class AccountRequestPresenter<M extends IModel, V extends IView> extends BasePresenter<M, V> {
    protected RxErrorHandler mErrorHandler;

    protected AccountRequestPresenter(M model, V rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @SuppressWarnings("rawtypes")
    protected <R extends BaseResponse> void request(Observable<R> observable, boolean loading, Consumer<R> onSuccess) {
        // The default refusal handler shows the server's text, or 请求失败 when the server sent none.
        request(observable, loading, onSuccess, response -> mRootView.showMessage(message(response)));
    }

    @SuppressWarnings("rawtypes")
    protected <R extends BaseResponse> void request(Observable<R> observable, boolean loading, Consumer<R> onSuccess,
                                                    Consumer<R> onRefused) {
        // Network work runs on io and the answer is observed on the main thread. onSubscribe is
        // signalled on the subscribing thread, so the doOnSubscribe step, with showLoading, runs
        // on whichever thread calls request.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // The subscription is registered with the presenter, so teardown disposes it.
                    addDispose(disposable);
                    if (loading) {
                        mRootView.showLoading();
                    }
                })
                .doFinally(() -> {
                    // hideLoading runs only when loading was requested, and mRootView may be null
                    // once the presenter is destroyed.
                    if (loading && mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<R>(mErrorHandler) {
                    @Override
                    public void onNext(R response) {
                        // An answer that arrives after the view is gone is dropped before either
                        // callback runs.
                        if (mRootView == null) {
                            return;
                        }
                        // io.reactivex Consumer.accept declares throws Exception, so both
                        // callbacks are wrapped here. Anything they throw goes to onError and on
                        // to the RxErrorHandler instead of escaping onNext.
                        try {
                            if (response.isSuccess()) {
                                onSuccess.accept(response);
                            } else {
                                onRefused.accept(response);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }
                });
    }

    /** The server's message of a refused request. */
    public static String message(BaseResponse<?> response) {
        // Never returns null: a missing message becomes 请求失败, while an empty string passes through
        // unchanged and shows nothing.
        return response.getMessage() != null ? response.getMessage() : "请求失败";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the handler after super.onDestroy means no later request can use it.
        this.mErrorHandler = null;
    }
}

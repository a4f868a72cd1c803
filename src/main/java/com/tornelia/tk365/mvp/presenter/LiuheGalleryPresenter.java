/*
 * Searches picture types for a gallery screen. search turns null filters into empty strings, adds
 * the stored login token and sends the map through request. request runs the call on the IO
 * scheduler, shows and hides the loading indicator on the main thread when asked, registers the
 * subscription with addDispose in onSubscribe, and gives a successful answer's data to the view.
 * Field injection has to finish before search is called, since the error handler is read when
 * subscribing.
 */
package com.tornelia.tk365.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.mvp.contract.LiuheGalleryContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 六合画库: the picture types, filtered by year, colour and a keyword. A failed answer shows
 * the server's message.
 */
@ActivityScope
public class LiuheGalleryPresenter extends BasePresenter<LiuheGalleryContract.Model, LiuheGalleryContract.View> {
    /**
     * Set by field injection after the constructor, and cleared in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public LiuheGalleryPresenter(LiuheGalleryContract.Model model, LiuheGalleryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Read fresh each time, so the token currently stored goes with every search.
     */
    private static String token() {
        return SPUtils.getInstance().getString("token");
    }

    public void search(String year, String color, String keyword) {
        Map<String, Object> params = new HashMap<>();
        // Every filter key is always present; an absent filter is sent as an empty string.
        params.put("year", year == null ? "" : year);
        params.put("color", color == null ? "" : color);
        params.put("keyword", keyword == null ? "" : keyword);
        params.put("token", token());
        request(mModel.getObserable_search(params), true, data -> mRootView.success(data));
    }

    /**
     * Runs the call off the main thread and hands a successful answer's data (may be null) to
     * onData on the main thread; a failure shows the server's message.
     */
    private <T> void request(Observable<? extends BaseResponse<T>> observable, boolean loading, Consumer<T> onData) {
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (loading && mRootView != null) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs on completion, error or disposal, and hides the indicator only for
                    // requests that showed it.
                    if (loading && mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<T>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<T> response) {
                        if (mRootView == null) {
                            return;
                        }
                        if (response.isSuccess()) {
                            try {
                                onData.accept(response.getData());
                            } catch (Exception e) {
                                // A throw from the view callback is routed to onError, and so to
                                // the error handler.
                                onError(e);
                            }
                        } else {
                            // With an empty message the sub-message is used; if that is null too,
                            // the view gets an empty string.
                            String message = !TextUtils.isEmpty(response.getMessage()) ? response.getMessage() : response.getSubMsg();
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

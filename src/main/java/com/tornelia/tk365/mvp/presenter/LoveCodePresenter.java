/*
 * getLoveCodeResult sends the caller's parameter map through the model. A loading indicator is
 * shown while the call runs and is hidden however the stream ends. The view then gets either the
 * LoveCodeBean or the server's refusal message. Stream errors go to the injected RxErrorHandler
 * held in mErrorHandler.
 */
package com.tornelia.tk365.mvp.presenter;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.contract.LoveCodeContract;
import com.tornelia.tk365.mvp.model.bean.LoveCodeBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Asks the server for the love code of two birthdays.
 */
@ActivityScope
public class LoveCodePresenter extends BasePresenter<LoveCodeContract.Model, LoveCodeContract.View> {
    private RxErrorHandler mErrorHandler;

    @Inject
    public LoveCodePresenter(LoveCodeContract.Model model, LoveCodeContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getLoveCodeResult(Map<String, String> map) {
        // The first subscribeOn(io) is nearest the source, so the network call runs on IO. The
        // later subscribeOn(mainThread) decides where doOnSubscribe runs, which keeps showLoading
        // on the main thread. doFinally hides the indicator after success, error or disposal.
        mModel.getLoveCode(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoveCodeBean>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registers the Disposable with the presenter so the request lives no
                        // longer than the presenter does.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<LoveCodeBean> response) {
                        // isSuccess decides the outcome: success is called with the bean,
                        // otherwise showMessage gets the server's text.
                        if (response.isSuccess()) {
                            mRootView.success(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public boolean useEventBus() {
        // false tells the base presenter not to register this presenter with the event bus.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}

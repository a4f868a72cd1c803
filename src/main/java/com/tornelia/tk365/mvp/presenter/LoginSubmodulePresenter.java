/*
 * Sends the login SMS code for the login form and reports the result to the view. The model call
 * runs on the IO scheduler and results come back on the main thread. A success flag leads to
 * getCodeSuccess, and any other response gives getCodeError the server's message. On a stream
 * error the injected RxErrorHandler is notified and then the view receives a fixed failure
 * message. The subscription is tracked so destroying the presenter cancels a pending send.
 */
package com.tornelia.tk365.mvp.presenter;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.contract.LoginSubmoduleContract;
import com.jess.arms.di.scope.FragmentScope;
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
 * Sends the login SMS code of the login form.
 */
@FragmentScope
public class LoginSubmodulePresenter extends BasePresenter<LoginSubmoduleContract.Model, LoginSubmoduleContract.View> {
    private RxErrorHandler mErrorHandler;

    @Inject
    public LoginSubmodulePresenter(LoginSubmoduleContract.Model model, LoginSubmoduleContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getCode(Map<String, Object> map) {
        mModel.getObservableCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.getCodeSuccess();
                        } else {
                            mRootView.getCodeError(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Calling super keeps the global error handling. The null check stops the
                        // fixed message from reaching a view that the presenter no longer holds.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.getCodeError("验证码发送失败");
                        }
                    }
                });
    }

    @Override
    public boolean useEventBus() {
        // False keeps the base class from registering this presenter with the event bus.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}

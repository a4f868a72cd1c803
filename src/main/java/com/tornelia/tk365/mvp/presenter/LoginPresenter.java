/*
 * Presenter for the login screen that turns a parameter map into a login request and forwards the
 * outcome to the view. Work is subscribed on IO and observed on the main thread. A successful
 * BaseResponse delivers its LoginBean to one of two success callbacks, and an unsuccessful one
 * always lands in getLoginError with the server message. Transport failures are left to the
 * injected RxErrorHandler. Subscriptions are tracked through addDispose, so destroying the
 * presenter cancels pending calls.
 */
package com.tornelia.tk365.mvp.presenter;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.contract.LoginContract;
import com.tornelia.tk365.mvp.model.bean.LoginBean;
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
 * Password / SMS login and WeChat login of LoginActivity.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    private RxErrorHandler mErrorHandler;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * Shows loading when the subscription starts and hides it in doFinally, which runs after
     * completion, error or disposal alike, so the indicator cannot stay up after the call ends.
     */
    public void login(Map<String, Object> map) {
        mModel.getObservableLogin(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginBean>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<LoginBean> response) {
                        // isSuccess decides the branch; getData is only read on success, and on
                        // failure only the message is used.
                        if (response.isSuccess()) {
                            mRootView.getLoginSuccess(response.getData());
                        } else {
                            mRootView.getLoginError(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Unlike login, this call never toggles the loading indicator. Success goes to WXLoginSuccess,
     * while failure shares getLoginError with the password flow.
     */
    public void wxLogin(Map<String, Object> map) {
        mModel.getObservableWXLogin(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginBean>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Tracked like every other request so onDestroy can cancel it.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<LoginBean> response) {
                        if (response.isSuccess()) {
                            mRootView.WXLoginSuccess(response.getData());
                        } else {
                            mRootView.getLoginError(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter stops referencing the handler once
        // teardown has cancelled its subscriptions.
        this.mErrorHandler = null;
    }
}

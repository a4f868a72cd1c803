/*
 * Forwards sendCode, login and wxLogin to UserRepository, passing the request map and the
 * activity's status callbacks straight through. Each observer turns the answer into a
 * SingleLiveEvent post or a toast. loginBean is shared by both login paths, so the activity
 * handles password, SMS and WeChat success in one place. Only sendCode posts baseResponseBean, and
 * it does so on failure as well as success so the activity can stop its countdown. wxLogin also
 * clears the "wx_login" flag that getSuccess sets, on both the response path and the error path.
 */
package com.tornelia.tk365.mvp.ui.activity.login;

import android.app.Application;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.network.SingleLiveEvent;
import com.tornelia.tk365.app.network.repository.UserRepository;
import com.tornelia.tk365.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.base.BaseViewModel;
import com.tornelia.tk365.mvp.model.bean.LoginBean;
import com.suntek.commonlibrary.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.Map;

public class LoginV2ViewModel extends BaseViewModel {
    /**
     * 登录
     */
    public SingleLiveEvent<LoginBean> loginBean = new SingleLiveEvent<>();
    /**
     * Posted by sendCode on every outcome, so the activity's observer can cancel the countdown
     * when a send fails.
     */
    public SingleLiveEvent<BaseResponse> baseResponseBean = new SingleLiveEvent<>();
    /**
     * Kept for the toast calls in the observers.
     */
    Application mApplication;

    public LoginV2ViewModel(Application application) {
        super(application);
        this.mApplication = application;
    }

    /**
     * 发送短信
     *
     * @param map
     */
    public void sendCode(Map<String, Object> map, InterfaceRequestStatus status) {
        UserRepository.getInstance().sendCode(map, status, new BlockingBaseObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                // Posts before the toast, whatever the result.
                baseResponseBean.postValue(baseResponse);
                if (!baseResponse.isSuccess())
                    ToastUtils.showMessage(mApplication, baseResponse.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                // An empty response is posted so the activity's observer also runs on network
                // errors.
                baseResponseBean.postValue(new BaseResponse<>());
                ToastUtils.showMessage(mApplication, e.getMessage());
            }
        });
    }

    /**
     * 登录
     *
     * @param map
     */
    public void login(Map<String, Object> map, InterfaceRequestStatus status) {
        UserRepository.getInstance().login(map, status, new BlockingBaseObserver<BaseResponse<LoginBean>>() {
            @Override
            public void onNext(BaseResponse<LoginBean> baseResponse) {
                if (baseResponse.isSuccess()) {
                    // postValue is used because it can be called from a background thread.
                    loginBean.postValue(baseResponse.getData());
                } else {
                    ToastUtils.showMessage(mApplication, baseResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed login only shows a toast, because nothing is posted to loginBean.
                ToastUtils.showMessage(mApplication, e.getMessage());
            }
        });
    }

    /**
     * 微信登录
     *
     * @param map
     * @param status
     */
    public void wxLogin(Map<String, Object> map, InterfaceRequestStatus status) {
        UserRepository.getInstance().wxLogin(map, status, new BlockingBaseObserver<BaseResponse<LoginBean>>() {
            @Override
            public void onNext(BaseResponse<LoginBean> baseResponse) {
                // Each answer ends this WeChat attempt, so a later one is sent again.
                SPUtils.getInstance().put("wx_login", false);
                if (baseResponse.isSuccess()) {
                    loginBean.postValue(baseResponse.getData());
                } else {
                    ToastUtils.showMessage(mApplication, baseResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error path also clears the flag, so the next WeChat code is sent again.
                SPUtils.getInstance().put("wx_login", false);
                ToastUtils.showMessage(mApplication, e.getMessage());
            }
        });
    }
}

/*
 * Wraps three UserRepository calls for registration and turns their results into single-shot live
 * events for the activity. Each call passes the caller's InterfaceRequestStatus on to the
 * repository and handles the result in an observer. A failed response or an error is shown as a
 * toast with the server or exception message. sendCode and validateCode post an empty BaseResponse
 * on error too, so their observers hear back either way. regist posts only the data of a
 * successful response.
 */
package com.tornelia.tk365.mvp.ui.activity.register;

import android.app.Application;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.network.SingleLiveEvent;
import com.tornelia.tk365.app.network.repository.UserRepository;
import com.tornelia.tk365.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.tk365.base.BaseViewModel;
import com.tornelia.tk365.mvp.model.bean.LoginBean;
import com.suntek.commonlibrary.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class RegisterV2ViewModel extends BaseViewModel {
    /**
     * Result of sendCode; the activity cancels its countdown when this reports failure.
     */
    public SingleLiveEvent<BaseResponse> baseResponseBean = new SingleLiveEvent<>();
    /**
     * Result of validateCode; a success sends the activity on to the password step.
     */
    public SingleLiveEvent<BaseResponse> validateCode = new SingleLiveEvent<>();

    /**
     * Application context used for the toasts, since no activity is held here.
     */
    Application mApplication;
    /**
     * Carries the user data from a successful regist; nothing is posted on failure.
     */
    public SingleLiveEvent<LoginBean> loginBean = new SingleLiveEvent<>();
    public RegisterV2ViewModel(Application application) {
        super(application);
        mApplication = application;
    }

    public void sendCode(Map<String, Object> mapRequest, InterfaceRequestStatus mInterfaceRequestStatus) {
        UserRepository.getInstance().sendCode(mapRequest, mInterfaceRequestStatus, new BlockingBaseObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                // postValue hands the value to the main thread, so this works whichever thread the
                // repository delivers on.
                baseResponseBean.postValue(baseResponse);
                if (!baseResponse.isSuccess()) {
                    ToastUtils.showMessage(mApplication, baseResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // An empty response is posted on error so the activity's observer still receives a
                // result for this request.
                baseResponseBean.postValue(new BaseResponse());
                ToastUtils.showMessage(mApplication, e.getMessage());
            }
        });
    }

    /**
     * Sends the registration form parts; only a success reaches observers of loginBean.
     */
    public void regist(List<MultipartBody.Part> list, InterfaceRequestStatus mInterfaceRequestStatus) {
        UserRepository.getInstance().regist(list, mInterfaceRequestStatus, new BlockingBaseObserver<BaseResponse<LoginBean>>() {
            @Override
            public void onNext(BaseResponse<LoginBean> loginBeanBaseResponse) {
                if (loginBeanBaseResponse.isSuccess()) {
                    loginBean.postValue(loginBeanBaseResponse.getData());
                } else {
                    ToastUtils.showMessage(mApplication, loginBeanBaseResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showMessage(mApplication, e.getMessage());
            }
        });
    }

    public void validateCode(Map<String, Object> map, InterfaceRequestStatus mInterfaceRequestStatus) {
        UserRepository.getInstance().validateCode(map, mInterfaceRequestStatus, new BlockingBaseObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                validateCode.postValue(baseResponse);
                if (!baseResponse.isSuccess()) {
                    ToastUtils.showMessage(mApplication, baseResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // As with sendCode, an empty response is posted so the validateCode observer still
                // hears back after an error.
                validateCode.postValue(new BaseResponse());
                ToastUtils.showMessage(mApplication, e.getMessage());
            }
        });
    }
}

/*
 * Sends a withdrawal request through UserRepository and reports the outcome to the activity. The
 * caller's map and InterfaceRequestStatus go to the repository as given. Only a successful
 * response posts to submit, always with true. A failed response shows the server message and a
 * call error shows the exception message, each as a toast, so the activity's observer never runs
 * on failure and the screen stays open for another try.
 */
package com.tornelia.tk365.mvp.ui.activity.withdraw;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.network.SingleLiveEvent;
import com.tornelia.tk365.app.network.repository.UserRepository;
import com.tornelia.tk365.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.tk365.base.BaseViewModel;
import com.suntek.commonlibrary.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.Map;

public class WithdrawOptionDetailsViewModel extends BaseViewModel {
    public SingleLiveEvent<Boolean> submit = new SingleLiveEvent<>();
    Application mApplication;

    public WithdrawOptionDetailsViewModel(@NonNull Application application) {
        super(application);
        this.mApplication = application;
    }

    public void submit(Map<String, Object> map, InterfaceRequestStatus requestStatus) {
        UserRepository.getInstance().submit(map, requestStatus, new BlockingBaseObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    submit.postValue(true);
                } else {
                    ToastUtils.showMessage(mApplication, response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showMessage(mApplication, e.getMessage());
            }
        });
    }

}

/*
 * Sends the wallet-binding request through UserRepository and turns each reply into either a
 * success event or a toast with the server or exception message.
 */
package com.tornelia.tk365.mvp.ui.activity.bind;

import android.app.Application;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.network.SingleLiveEvent;
import com.tornelia.tk365.app.network.repository.UserRepository;
import com.tornelia.tk365.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.tk365.base.BaseViewModel;
import com.suntek.commonlibrary.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.Map;

public class BindOptionViewModel extends BaseViewModel {

    /**
     * Only true is ever posted; a failed bind posts nothing, so observers never receive false.
     */
    public SingleLiveEvent<Boolean> bindWalletAddress = new SingleLiveEvent<>();

    Application mApplication;

    public BindOptionViewModel(Application application) {
        super(application);
        this.mApplication = application;
    }


    /**
     * The status callback is handed to the repository unchanged and is not called by this method
     * itself.
     */
    public void bindWalletAddress(Map<String, Object> param, InterfaceRequestStatus interfaceRequestStatus) {
        UserRepository.getInstance().bindWalletAddress(param, interfaceRequestStatus, new BlockingBaseObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse objectBaseResponse) {
                if (objectBaseResponse.isSuccess()) {
                    // postValue rather than setValue lets the reply be delivered on a background
                    // thread.
                    bindWalletAddress.postValue(true);
                } else {
                    ToastUtils.showMessage(mApplication, objectBaseResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error only shows the exception message and posts no event.
                ToastUtils.showMessage(mApplication, e.getMessage());
            }
        });
    }
}

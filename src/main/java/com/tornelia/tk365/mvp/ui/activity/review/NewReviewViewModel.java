/*
 * Sends a comment's multipart parts through UserRepository.comment and reports the outcome to the
 * activity. Only a successful response posts to commentStatus, and only true is ever posted. A
 * failed response shows the server message as a toast, and an error shows the exception message,
 * with nothing posted in either case. The caller's InterfaceRequestStatus is passed on so the
 * repository can drive the loading dialog.
 */
package com.tornelia.tk365.mvp.ui.activity.review;

import android.app.Application;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.network.SingleLiveEvent;
import com.tornelia.tk365.app.network.repository.UserRepository;
import com.tornelia.tk365.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.tk365.base.BaseViewModel;
import com.suntek.commonlibrary.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.List;

import okhttp3.MultipartBody;

public class NewReviewViewModel extends BaseViewModel {
    /**
     * Emits true once per successful comment; the activity reacts by refreshing and closing.
     */
    public SingleLiveEvent<Boolean> commentStatus = new SingleLiveEvent<>();

    /**
     * Application context used for the toasts.
     */
    Application mApplication;

    public NewReviewViewModel(Application application) {
        super(application);
        mApplication = application;
    }

    /**
     * Parts must already hold the text fields and files; they are forwarded unchanged to the
     * repository.
     */
    public void comment(List<MultipartBody.Part> parts, InterfaceRequestStatus mInterfaceRequestStatus) {
        UserRepository.getInstance().comment(parts, mInterfaceRequestStatus, new BlockingBaseObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.isSuccess()) {
                    commentStatus.postValue(true);
                } else {
                    ToastUtils.showMessage(mApplication, baseResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showMessage(mApplication, e.getMessage());
            }
        });
    }
}

/*
 * Publishes a discovery post as a multipart upload, sent to the model as a list of form parts. The
 * view supplies its RxPermissions and Activity, so permission requests and Activity-bound work can
 * run outside the view. Success reaches the view through commitSuccess.
 */
package com.tornelia.tk365.mvp.contract;

import android.app.Activity;

import com.tornelia.tk365.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

/**
 * 发布(发现贴)
 */
public interface PublishContract {
    interface View extends IView {
        void commitSuccess();
        RxPermissions getRxPermissions();
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseResponse> getObservableFindPublish(List<MultipartBody.Part> parts);
    }
}

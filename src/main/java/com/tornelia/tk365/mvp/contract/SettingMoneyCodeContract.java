/*
 * Uploads a payment code as multipart parts through postPayCode. The view supplies RxPermissions
 * and its Activity for permission requests and Activity-bound work. getDataSuceess signals that
 * the upload finished; the response carries no typed payload.
 */
package com.tornelia.tk365.mvp.contract;

import android.app.Activity;

import com.tornelia.tk365.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public interface SettingMoneyCodeContract {
    interface View extends IView {
        RxPermissions getRxPermissions();

        void getDataSuceess();

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<BaseResponse> postPayCode(List<MultipartBody.Part> parts);
    }
}

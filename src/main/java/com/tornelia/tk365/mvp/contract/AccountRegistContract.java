/*
 * Pairs registration network calls with View callbacks: an untyped checkUsername response matches
 * the argument-free CheckUsernameSuccess, and postRegist's LoginBean matches registSuccess.
 */
package com.tornelia.tk365.mvp.contract;

import android.app.Activity;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.LoginBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface AccountRegistContract {
    interface View extends IView {
        /**
         * Gives callers the host activity and an RxPermissions instance, for work that needs a
         * context or runtime permissions.
         */
        Activity getActivity();

        RxPermissions getRxPermissions();

        void CheckUsernameSuccess();

        void registSuccess(LoginBean loginBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse> checkUsername(Map<String, Object> map);

        /**
         * Takes multipart parts instead of a map, so form fields and any file body go in one
         * request.
         */
        Observable<BaseResponse<LoginBean>> postRegist(List<MultipartBody.Part> parts);
    }
}

/*
 * Binds a phone number in two steps. getCode requests a verification code, reported by
 * getCodeSuccess or by getCodeError with a message. commitBindPhone then submits the binding and
 * ends in commitSuccess.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface SettingBindPhoneContract {
    interface View extends IView {
        void getCodeSuccess();

        void getCodeError(String msg);

        void commitSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse> getCode(Map<String, Object> map);

        Observable<BaseResponse> commitBindPhone(Map<String, Object> map);
    }
}

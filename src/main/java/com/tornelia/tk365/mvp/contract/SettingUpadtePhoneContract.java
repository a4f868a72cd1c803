/*
 * Changes the account phone number. getCode sends a code, and validateMobileCode checks the mobile
 * number, code and type, passed as separate arguments rather than a map. updatePhone then submits
 * the change and returns a map, which reaches the view through updateSuccess.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface SettingUpadtePhoneContract {
    interface View extends IView {
        void getCodeSuccess();

        void getCodeError(String msg);

        void updateSuccess(Map map);

        void validateCodeSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse> getCode(Map<String, Object> map);

        Observable<BaseResponse> validateMobileCode(String mobile, String mobileCode, String type);

        Observable<BaseResponse<Map<String, Object>>> updatePhone(Map<String, Object> map);
    }
}

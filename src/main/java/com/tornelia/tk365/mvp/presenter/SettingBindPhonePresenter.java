/*
 * Requests a verification code and binds a phone number; the code call reports refusals to the
 * screen through its own error callback.
 */
package com.tornelia.tk365.mvp.presenter;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.contract.SettingBindPhoneContract;
import java.util.Map;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SettingBindPhonePresenter extends AccountRequestPresenter<SettingBindPhoneContract.Model, SettingBindPhoneContract.View> {
    @Inject
    public SettingBindPhonePresenter(SettingBindPhoneContract.Model model, SettingBindPhoneContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView, errorHandler);
    }

    public void getCode(Map<String, Object> map) {
        // The fourth argument runs when the server refuses, passing the refusal's message text to
        // getCodeError.
        request(mModel.getCode(map), false, response -> mRootView.getCodeSuccess(),
                response -> mRootView.getCodeError(message(response)));
    }

    public void commitBindPhone(Map<String, Object> map) {
        request(mModel.commitBindPhone(map), true, response -> mRootView.commitSuccess());
    }
}

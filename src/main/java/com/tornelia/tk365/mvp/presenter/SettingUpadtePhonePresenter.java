/*
 * Changes the bound phone in steps the screen drives: get a code, validate it for a mobile and
 * type, then submit the update, whose data goes back to the view. The presenter itself does not
 * enforce this order.
 */
package com.tornelia.tk365.mvp.presenter;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.contract.SettingUpadtePhoneContract;
import java.util.Map;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SettingUpadtePhonePresenter extends AccountRequestPresenter<SettingUpadtePhoneContract.Model, SettingUpadtePhoneContract.View> {
    @Inject
    public SettingUpadtePhonePresenter(SettingUpadtePhoneContract.Model model, SettingUpadtePhoneContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView, errorHandler);
    }

    public void getCode(Map<String, Object> map) {
        // Only the code request has a failure callback; its refusal text goes to getCodeError.
        request(mModel.getCode(map), false, response -> mRootView.getCodeSuccess(),
                response -> mRootView.getCodeError(message(response)));
    }

    public void validateMobileCode(String mobile, String mobileCode, String type) {
        // validateMobileCode takes three plain strings rather than a map, passed straight to the
        // model.
        request(mModel.validateMobileCode(mobile, mobileCode, type), true, response -> mRootView.validateCodeSuccess());
    }

    public void updatePhone(Map<String, Object> map) {
        request(mModel.updatePhone(map), true, response -> mRootView.updateSuccess(response.getData()));
    }
}

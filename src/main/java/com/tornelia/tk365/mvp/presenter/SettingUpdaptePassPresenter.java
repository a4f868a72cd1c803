/*
 * Submits a password change from the caller's map and tells the screen when the server accepts it;
 * nothing of the response beyond success reaches the view.
 */
package com.tornelia.tk365.mvp.presenter;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.contract.SettingUpdaptePassContract;
import java.util.Map;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SettingUpdaptePassPresenter extends AccountRequestPresenter<SettingUpdaptePassContract.Model, SettingUpdaptePassContract.View> {
    @Inject
    public SettingUpdaptePassPresenter(SettingUpdaptePassContract.Model model, SettingUpdaptePassContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView, errorHandler);
    }

    public void updatePass(Map<String, Object> map) {
        // The map is passed to the model unchanged; the presenter adds no fields.
        request(mModel.updatePass(map), true, response -> mRootView.updateSuccess());
    }
}

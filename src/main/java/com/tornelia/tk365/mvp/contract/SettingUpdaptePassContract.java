/*
 * Changes the password. updatePass sends a parameter map and gets no typed payload back, so the
 * view hears only of success through updateSuccess.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface SettingUpdaptePassContract {
    interface View extends IView {
        void updateSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse> updatePass(Map<String, Object> map);
    }
}

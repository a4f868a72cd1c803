/*
 * Loads the website list (网站大全). The model's only call takes a token string rather than a map, and
 * the view gets the resulting GPCBean through getDataSuccess.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.GPCBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 网站大全
 */
public interface GPCContract {
    interface View extends IView {
        void getDataSuccess(GPCBean gpcBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<GPCBean>> getObservableData(String token);
    }
}

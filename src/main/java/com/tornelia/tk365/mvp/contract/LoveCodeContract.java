/*
 * Defines a love-code request. The model result can reach the view through success or refresh,
 * which both take LoveCodeBean.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.LoveCodeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface LoveCodeContract {

    interface View extends IView {
        void success(LoveCodeBean bean);

        void refresh(LoveCodeBean bean);
    }


    interface Model extends IModel {
        /**
         * Uses a raw Map, so key and value types are not checked at compile time.
         */
        Observable<BaseResponse<LoveCodeBean>> getLoveCode(Map params);
    }
}

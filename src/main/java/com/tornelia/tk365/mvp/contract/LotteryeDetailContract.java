/*
 * Defines a single lottery detail request. The model is keyed by a lottery code string, and the
 * view receives the unwrapped detail bean.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.LotteryeDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LotteryeDetailContract {


    interface View extends IView {

        void success(LotteryeDetailBean bean);
    }


    interface Model extends IModel {

        /**
         * Takes a single code string instead of a parameter map.
         */
        Observable<BaseResponse<LotteryeDetailBean>> getObserable_lotteryeDetail(String lotteryCode);

    }
}

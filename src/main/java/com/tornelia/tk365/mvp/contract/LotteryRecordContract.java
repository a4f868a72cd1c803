/*
 * Defines two independent requests, lottery history and an advert list. Each model observable has
 * its own view callback, so the two results can arrive in either order.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.CommAdvertBean;
import com.tornelia.tk365.mvp.model.bean.LotteryRecordBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface LotteryRecordContract {

    interface View extends IView {

        /**
         * The flag travels with the data, so one callback serves both a refresh and a later page.
         */
        void success(LotteryRecordBean bean, boolean isRefresh);
        void getAdListSuccess(CommAdvertBean bean);
    }


    interface Model extends IModel {
        Observable<BaseResponse<LotteryRecordBean>> getObserable_lotteryHistory(Map<String, Object> map);

        /**
         * Its result goes to getAdListSuccess, which has no refresh flag.
         */
        Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> map);
    }
}

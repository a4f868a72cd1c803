/*
 * Defines one request for lottery date data. The model takes a parameter map and returns a typed
 * response; the view receives only the unwrapped ListLotteryDateBean.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.ListLotteryDateBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface LotteryDateContract {


    interface View extends IView {
        void success(ListLotteryDateBean bean);
    }


    interface Model extends IModel {

        /**
         * Keys are strings, unlike the raw Map used by some other contracts, so parameter names
         * are checked as strings when built.
         */
        Observable<BaseResponse<ListLotteryDateBean>> getObserable_listLotteryDate(Map<String, Object> map);
    }
}

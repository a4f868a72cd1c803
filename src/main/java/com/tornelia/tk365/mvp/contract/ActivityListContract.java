/*
 * Each Model call returns an RxJava Observable of BaseResponse, and its payload type matches one
 * View callback: the ActivityListBean list, the BuyVIPBean response and the bare response of
 * activityHandle.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.BuyVIPBean;
import com.tornelia.tk365.mvp.model.bean.activity.ActivityListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 活动列表: the activities of one type, taking part (claiming a reward) and buying VIP.
 */
public interface ActivityListContract {
    interface View extends IView {
        /**
         * Receives the unwrapped list, while the other two callbacks receive the whole
         * BaseResponse.
         */
        void getMineActivityList(List<ActivityListBean> data);

        void getBuyVIPSuccess(BaseResponse<BuyVIPBean> data);

        /**
         * This response declares no payload type, so any data it carries is untyped.
         */
        void getActivityHandleSuccess(BaseResponse data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<ActivityListBean>>> mineActivityList(Map<String, Object> map);

        Observable<BaseResponse<BuyVIPBean>> activityBuyVip(Map<String, Object> map);

        Observable<BaseResponse> activityHandle(Map<String, Object> map);
    }
}

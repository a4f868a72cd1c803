/*
 * Defines an activity centre with two independent requests: a banner by position and the activity
 * index by token. Each request has its own view callback.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.IndexBanner;
import com.tornelia.tk365.mvp.model.bean.activity.ActivityIndexBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import retrofit2.http.Field;

public interface MyActivityCenterContract {

    interface View extends IView {

        void getIndexBannerSuccess(IndexBanner banner);

        void getActivityIndex(ActivityIndexBean bean);
    }

    interface Model extends IModel {

        /**
         * Looked up by a position string, as in the other contracts that fetch IndexBanner.
         */
        Observable<BaseResponse<IndexBanner>> getObserableIndexBanner(String position);
        //活动首页
        Observable<BaseResponse<ActivityIndexBean>> activityIndex(@Field("token") String token);
    }
}

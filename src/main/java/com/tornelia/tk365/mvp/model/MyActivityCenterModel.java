/*
 * Supplies two MarketService requests: a banner fetch selected by a position string, and an
 * activity index fetched by token. Both methods return the service Observable as it is, so the
 * caller subscribes, picks threads and handles failure.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.MarketService;
import com.tornelia.tk365.mvp.contract.MyActivityCenterContract;
import com.tornelia.tk365.mvp.model.bean.IndexBanner;
import com.tornelia.tk365.mvp.model.bean.activity.ActivityIndexBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MyActivityCenterModel extends BaseModel implements MyActivityCenterContract.Model {

    @Inject
    public MyActivityCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private MarketService service() {
        return mRepositoryManager.obtainRetrofitService(MarketService.class);
    }

    @Override
    public Observable<BaseResponse<IndexBanner>> getObserableIndexBanner(String position) {
        // The position string is forwarded untouched, and no null or empty check is made here.
        return service().indexBanner(position);
    }

    @Override
    public Observable<BaseResponse<ActivityIndexBean>> activityIndex(String token) {
        return service().activityIndex(token);
    }
}

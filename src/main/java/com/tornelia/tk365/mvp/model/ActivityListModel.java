/*
 * Activity list model that forwards to MarketService. mineActivityList returns a list of
 * ActivityListBean, activityBuyVip returns a BuyVIPBean, and activityHandle performs an action.
 * Each takes the caller's parameter map unchanged.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.MarketService;
import com.tornelia.tk365.mvp.contract.ActivityListContract;
import com.tornelia.tk365.mvp.model.bean.BuyVIPBean;
import com.tornelia.tk365.mvp.model.bean.activity.ActivityListBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ActivityListModel extends BaseModel implements ActivityListContract.Model {

    @Inject
    public ActivityListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private MarketService service() {
        return mRepositoryManager.obtainRetrofitService(MarketService.class);
    }

    @Override
    public Observable<BaseResponse<List<ActivityListBean>>> mineActivityList(Map<String, Object> map) {
        return service().mineActivityList(map);
    }

    @Override
    public Observable<BaseResponse<BuyVIPBean>> activityBuyVip(Map<String, Object> map) {
        return service().activityBuyVip(map);
    }

    /**
     * Returns a raw BaseResponse with no typed payload, so a caller can only tell whether the
     * action went through.
     */
    @Override
    public Observable<BaseResponse> activityHandle(Map<String, Object> map) {
        return service().activityHandle(map);
    }
}

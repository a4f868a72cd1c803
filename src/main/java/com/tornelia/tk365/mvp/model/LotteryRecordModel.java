/*
 * Provides the draw-history list and the ad list for the record screen, both through
 * LotteryDrawService. The two calls are independent: each forwards its own map and returns its own
 * Observable, so the presenter may subscribe to them in either order or together.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.LotteryDrawService;
import com.tornelia.tk365.mvp.contract.LotteryRecordContract;
import com.tornelia.tk365.mvp.model.bean.LotteryRecordBean;
import com.tornelia.tk365.mvp.model.bean.CommAdvertBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class LotteryRecordModel extends BaseModel implements LotteryRecordContract.Model {

    @Inject
    public LotteryRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LotteryRecordBean>> getObserable_lotteryHistory(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(LotteryDrawService.class).lotteryHistory(map);
    }

    @Override
    public Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> map) {
        // Uses the same LotteryDrawService.adList call as InfoStatisticsModel, so both screens
        // receive ads as the same CommAdvertBean type.
        return mRepositoryManager.obtainRetrofitService(LotteryDrawService.class).adList(map);
    }
}

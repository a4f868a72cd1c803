/*
 * Makes exactly the same three LotteryDrawService requests as LotteryVideoZBModel: latest draw
 * record, recommendations and video list. Each forwards the caller's map and returns the
 * Observable unchanged, with no shared state between calls.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.LotteryDrawService;
import com.tornelia.tk365.mvp.contract.LotteryVideoZBXGContract;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.tk365.mvp.model.bean.ListLotteryRecommendBean;
import com.tornelia.tk365.mvp.model.bean.LotteryVideoRecordBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class LotteryVideoZBXGModel extends BaseModel implements LotteryVideoZBXGContract.Model {

    @Inject
    public LotteryVideoZBXGModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(Map<String, Object> map) {
        // Identical to the ZB variant, so a change to one of these calls has to be made in both
        // classes to keep the two screens consistent.
        return mRepositoryManager.obtainRetrofitService(LotteryDrawService.class).lastLotteryRecord(map);
    }

    @Override
    public Observable<BaseResponse<List<ListLotteryRecommendBean>>> listLotteryRecommend(Map<String, Object> p) {
        return mRepositoryManager.obtainRetrofitService(LotteryDrawService.class).listLotteryRecommend(p);
    }

    @Override
    public Observable<BaseResponse<List<LotteryVideoRecordBean>>> listLotteryVideo(Map<String, Object> p) {
        return mRepositoryManager.obtainRetrofitService(LotteryDrawService.class).listLotteryVideo(p);
    }
}

/*
 * Fetches one draw's detail from LotteryDrawService.lotteryeDetail by its lotteryCode string and
 * returns the Observable unchanged. ActivityScope keeps one instance per activity component.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.LotteryDrawService;
import com.tornelia.tk365.mvp.contract.LotteryeDetailContract;
import com.tornelia.tk365.mvp.model.bean.LotteryeDetailBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class LotteryeDetailModel extends BaseModel implements LotteryeDetailContract.Model {

    @Inject
    public LotteryeDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LotteryeDetailBean>> getObserable_lotteryeDetail(String lotteryCode) {
        // The code is the only input, so no year or period can be chosen through this call.
        return mRepositoryManager.obtainRetrofitService(LotteryDrawService.class).lotteryeDetail(lotteryCode);
    }
}

/*
 * Loads the detail for one draw video through LotteryDrawService.lotteryVideoDetail. The map p is
 * forwarded unchanged and the Observable returned as is. ActivityScope ties one instance to the
 * activity's component.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.LotteryDrawService;
import com.tornelia.tk365.mvp.contract.LotteryVideoRecordPlayContract;
import com.tornelia.tk365.mvp.model.bean.LotteryVideoDetailBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class LotteryVideoRecordPlayModel extends BaseModel implements LotteryVideoRecordPlayContract.Model {

    @Inject
    public LotteryVideoRecordPlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LotteryVideoDetailBean>> getlotteryVideoDetail(Map<String, Object> p) {
        // No state is kept, so opening another video means calling this again with a new map.
        return mRepositoryManager.obtainRetrofitService(LotteryDrawService.class).lotteryVideoDetail(p);
    }
}

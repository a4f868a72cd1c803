/*
 * Fetches the list of draw-video records through LotteryDrawService.listLotteryVideo. The caller's
 * map p goes out untouched and the Observable is returned as is.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.LotteryDrawService;
import com.tornelia.tk365.mvp.contract.LotteryVideoRecordChildContract;
import com.tornelia.tk365.mvp.model.bean.LotteryVideoRecordBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class LotteryVideoRecordChildModel extends BaseModel implements LotteryVideoRecordChildContract.Model {

    @Inject
    public LotteryVideoRecordChildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<LotteryVideoRecordBean>>> listLotteryVideo(Map<String, Object> p) {
        // LotteryVideoZBModel and LotteryVideoZBXGModel make this same call, so a change to its
        // options affects all three screens.
        return mRepositoryManager.obtainRetrofitService(LotteryDrawService.class).listLotteryVideo(p);
    }
}

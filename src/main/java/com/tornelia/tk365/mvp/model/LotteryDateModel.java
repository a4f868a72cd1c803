/*
 * Loads the draw-date list from LotteryDrawService.listLotteryDate with the caller's map and
 * returns the Observable unchanged. ActivityScope lets Dagger reuse one instance within an
 * activity's component.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.LotteryDrawService;
import com.tornelia.tk365.mvp.contract.LotteryDateContract;
import com.tornelia.tk365.mvp.model.bean.ListLotteryDateBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class LotteryDateModel extends BaseModel implements LotteryDateContract.Model {

    @Inject
    public LotteryDateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ListLotteryDateBean>> getObserable_listLotteryDate(Map<String, Object> map) {
        // The map is sent as given, with no default keys added.
        return mRepositoryManager.obtainRetrofitService(LotteryDrawService.class).listLotteryDate(map);
    }
}

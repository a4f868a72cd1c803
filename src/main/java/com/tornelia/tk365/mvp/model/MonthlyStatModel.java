/*
 * Requests the monthly statistics for a token from LotteryDrawService and returns the Observable
 * without caching or transforming the result.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.LotteryDrawService;
import com.tornelia.tk365.mvp.contract.MonthlyStatContract;
import com.tornelia.tk365.mvp.model.bean.MonthlyStatBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Scoped so that one instance is reused within the component carrying ActivityScope.
 */
@ActivityScope
public class MonthlyStatModel extends BaseModel implements MonthlyStatContract.Model {

    @Inject
    public MonthlyStatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MonthlyStatBean>> accountMonthlyStat(String token) {
        // There is no service() helper here, so the service is obtained inline each time this
        // method runs.
        return mRepositoryManager.obtainRetrofitService(LotteryDrawService.class).accountMonthlyStat(token);
    }
}

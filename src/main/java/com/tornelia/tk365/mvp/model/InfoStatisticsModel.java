/*
 * Provides the info-statistics screen with its statistics list, year list and ad list, all from
 * LotteryDrawService. Each method obtains the service from the repository manager at call time and
 * returns its Observable unchanged. Option maps are forwarded as given, with nothing added or
 * checked.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.LotteryDrawService;
import com.tornelia.tk365.mvp.contract.InfoStatisticsContract;
import com.tornelia.tk365.mvp.model.bean.InfoStatisticsBean;
import com.tornelia.tk365.mvp.model.bean.ListYearsBean;
import com.tornelia.tk365.mvp.model.bean.CommAdvertBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@FragmentScope
public class InfoStatisticsModel extends BaseModel implements InfoStatisticsContract.Model {

    @Inject
    public InfoStatisticsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<InfoStatisticsBean>> getObservableInfoStatisticsList(Map options) {
        // The raw Map is passed straight through, so its keys must be whatever the statistics
        // request expects. No defaults, such as a year, are filled in here.
        return mRepositoryManager.obtainRetrofitService(LotteryDrawService.class).infoStatistics(options);
    }

    @Override
    public Observable<BaseResponse<ListYearsBean>> getObservableYearsList() {
        return mRepositoryManager.obtainRetrofitService(LotteryDrawService.class).yearsList();
    }

    @Override
    public Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> options) {
        return mRepositoryManager.obtainRetrofitService(LotteryDrawService.class).adList(options);
    }
}

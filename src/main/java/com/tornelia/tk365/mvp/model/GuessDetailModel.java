/*
 * Supplies the guess-detail screen with a year list, a period list and a detail request. Each one
 * is a thin pass-through to the service returned by the inherited service() method. No state is
 * kept here: every call hands back the service's Observable unchanged, so subscribing, threading
 * and error handling belong to the caller.
 */
package com.tornelia.tk365.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.contract.GuessDetailContract;
import com.tornelia.tk365.mvp.model.bean.GuessDetailBean;
import com.tornelia.tk365.mvp.model.bean.ListPeriodBean;
import com.tornelia.tk365.mvp.model.bean.ListYearBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 幽默猜测详情: its own calls; the shared ones are in GalleryDetailBaseModel.
 */
public class GuessDetailModel extends GalleryDetailBaseModel implements GuessDetailContract.Model {

    @Inject
    public GuessDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ListYearBean>> getObserable_listYear() {
        // Unlike the other two calls, the year list takes no options, so it cannot be narrowed per
        // request.
        return service().guessListYear();
    }

    @Override
    public Observable<BaseResponse<ListPeriodBean>> getObserable_listPeriod(Map<String, Object> options) {
        return service().guessListPeriod(options);
    }

    @Override
    public Observable<BaseResponse<GuessDetailBean>> getObserable_getGuessDetail(Map map) {
        return service().guessDetail(map);
    }
}

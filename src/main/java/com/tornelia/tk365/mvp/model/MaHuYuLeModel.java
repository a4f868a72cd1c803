/*
 * Backs a game list screen with MarketService calls: a banner, the game list, a game's open URL
 * and a reminder pop-up list. Each call fetches the service at call time and forwards the caller's
 * input unchanged. Nothing is cached, so every banner or list request is made again.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.MarketService;
import com.tornelia.tk365.mvp.contract.MaHuYuLeContract;
import com.tornelia.tk365.mvp.model.bean.IndexBanner;
import com.tornelia.tk365.mvp.model.bean.IndexNoticeBean;
import com.tornelia.tk365.mvp.model.bean.MuHuYuLeBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MaHuYuLeModel extends BaseModel implements MaHuYuLeContract.Model {

    @Inject
    public MaHuYuLeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private MarketService service() {
        return mRepositoryManager.obtainRetrofitService(MarketService.class);
    }

    @Override
    public Observable<BaseResponse<String>> gameOpenUrl(Map<String, Object> msg) {
        // The open URL comes back as a plain String inside BaseResponse, and the game to open is
        // named only through the msg map.
        return service().gameOpenUrl(msg);
    }

    @Override
    public Observable<BaseResponse<IndexBanner>> getObserableIndexBanner(String position) {
        return service().indexBanner(position);
    }

    @Override
    public Observable<BaseResponse<MuHuYuLeBean>> requestGameList(Map<String, Object> msg) {
        return service().gameList(msg);
    }

    @Override
    public Observable<BaseResponse<IndexNoticeBean>> getCompanyAccountRemindPopList(Map<String, Object> msg) {
        return service().companyAccountRemindPopList(msg);
    }
}

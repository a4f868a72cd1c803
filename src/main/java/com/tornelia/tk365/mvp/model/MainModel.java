/*
 * Provides the main activity's requests on MainScreenService: version info, the index notice, the
 * game background URL and the company-account reminder pop-up list. Each method obtains the
 * service at call time and returns its Observable unchanged. The model keeps no state, so the
 * calls can be made in any order.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.MainScreenService;
import com.tornelia.tk365.mvp.contract.MainContract;
import com.tornelia.tk365.mvp.model.bean.IndexNoticeBean;
import com.tornelia.tk365.mvp.model.bean.VersionBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<VersionBean>> getObserableVersion(String version) {
        // The version string is sent as given. No version comparison happens here, so deciding
        // whether an update applies rests on the reply and its caller.
        return mRepositoryManager.obtainRetrofitService(MainScreenService.class).getVersionInfo(version);
    }

    @Override
    public Observable<BaseResponse<IndexNoticeBean>> getObserableIndexNotice(String position) {
        return mRepositoryManager.obtainRetrofitService(MainScreenService.class).getIndexNotice(position);
    }

    @Override
    public Observable<BaseResponse<String>> appGameBgUrl(Map<String, Object> msg) {
        return mRepositoryManager.obtainRetrofitService(MainScreenService.class).appGameBgUrl(msg);
    }

    @Override
    public Observable<BaseResponse<IndexNoticeBean>> getCompanyAccountRemindPopList(Map<String, Object> msg) {
        // This reminder list uses the same IndexNoticeBean type as MaHuYuLeModel's, but it comes
        // from MainScreenService instead of MarketService.
        return mRepositoryManager.obtainRetrofitService(MainScreenService.class).getCompanyAccountRemindPopList(msg);
    }
}

/*
 * Website-list model. Its single call goes to LoginService rather than an article or market
 * service, and it passes only the token.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.LoginService;
import com.tornelia.tk365.mvp.contract.GPCContract;
import com.tornelia.tk365.mvp.model.bean.GPCBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GPCModel extends BaseModel implements GPCContract.Model {

    @Inject
    public GPCModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The token is passed to websiteList as given; no null or empty check is made here.
     */
    @Override
    public Observable<BaseResponse<GPCBean>> getObservableData(String token) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).websiteList(token);
    }
}

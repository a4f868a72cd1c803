/*
 * Requests a LoveCodeBean from LoginService.loveCode, forwarding the caller's params unchanged and
 * returning the Observable as is.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.LoginService;
import com.tornelia.tk365.mvp.contract.LoveCodeContract;
import com.tornelia.tk365.mvp.model.bean.LoveCodeBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class LoveCodeModel extends BaseModel implements LoveCodeContract.Model {

    @Inject
    public LoveCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LoveCodeBean>> getLoveCode(Map params) {
        // No token is added here, so any user identity the request needs must already be in
        // params.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).loveCode(params);
    }
}

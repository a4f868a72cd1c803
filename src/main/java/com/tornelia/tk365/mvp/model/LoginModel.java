/*
 * Makes the same two requests as LoginDialogModel, login and wxLogin on LoginService. Each call
 * obtains the service afresh and passes the caller's map through unchanged.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.LoginService;
import com.tornelia.tk365.mvp.contract.LoginContract;
import com.tornelia.tk365.mvp.model.bean.LoginBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class LoginModel extends BaseModel implements LoginContract.Model {

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> getObservableLogin(Map map) {
        // Nothing is saved here when login succeeds; keeping the returned LoginBean is up to the
        // subscriber.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).login(map);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> getObservableWXLogin(Map map) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).wxLogin(map);
    }
}

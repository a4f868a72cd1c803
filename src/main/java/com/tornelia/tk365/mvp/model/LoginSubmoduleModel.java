/*
 * Makes the same sendCode request as LoginSubmoduleDialogModel, forwarding the caller's map
 * unchanged and returning the untyped BaseResponse Observable.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.LoginService;
import com.tornelia.tk365.mvp.contract.LoginSubmoduleContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class LoginSubmoduleModel extends BaseModel implements LoginSubmoduleContract.Model {

    @Inject
    public LoginSubmoduleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> getObservableCode(Map map) {
        // No resend limit or cached result exists here; every call is a fresh request.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).sendCode(map);
    }
}

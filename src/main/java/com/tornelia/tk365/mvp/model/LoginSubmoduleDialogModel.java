/*
 * Requests a code through LoginService.sendCode. The caller's params are forwarded, and the
 * Observable of an untyped BaseResponse comes back.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.LoginService;
import com.tornelia.tk365.mvp.contract.LoginSubmoduleDialogContract;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class LoginSubmoduleDialogModel extends BaseModel implements LoginSubmoduleDialogContract.Model {

    @Inject
    public LoginSubmoduleDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> getObservableCode(Map params) {
        // Each call sends a new request, and no resend interval is enforced here, so limiting
        // repeated taps is left to the caller.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).sendCode(params);
    }
}

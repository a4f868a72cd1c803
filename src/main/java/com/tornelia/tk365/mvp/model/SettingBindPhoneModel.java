/*
 * Covers phone binding over AccountService. getCode requests a verification code and
 * commitBindPhone submits the binding. Each forwards a map built by the caller and returns an
 * Observable of an untyped BaseResponse.
 */
package com.tornelia.tk365.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.AccountService;
import com.tornelia.tk365.mvp.contract.SettingBindPhoneContract;
import io.reactivex.Observable;
import java.util.Map;
import javax.inject.Inject;

public class SettingBindPhoneModel extends BaseModel implements SettingBindPhoneContract.Model {
    @Inject
    public SettingBindPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private AccountService service() {
        return mRepositoryManager.obtainRetrofitService(AccountService.class);
    }

    @Override
    public Observable<BaseResponse> getCode(Map<String, Object> map) {
        // This uses the same sendCode endpoint as SettingUpadtePhoneModel.getCode, so only the
        // map's contents tell the two calls apart.
        return service().sendCode(map);
    }

    @Override
    public Observable<BaseResponse> commitBindPhone(Map<String, Object> map) {
        return service().bindPhone(map);
    }
}

/*
 * Submits a password change. updatePass sends the caller's map to AccountService.updatePassword
 * and returns an Observable of an untyped BaseResponse without subscribing to it.
 */
package com.tornelia.tk365.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.AccountService;
import com.tornelia.tk365.mvp.contract.SettingUpdaptePassContract;
import io.reactivex.Observable;
import java.util.Map;
import javax.inject.Inject;

public class SettingUpdaptePassModel extends BaseModel implements SettingUpdaptePassContract.Model {
    @Inject
    public SettingUpdaptePassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private AccountService service() {
        return mRepositoryManager.obtainRetrofitService(AccountService.class);
    }

    @Override
    public Observable<BaseResponse> updatePass(Map<String, Object> map) {
        // No field is checked here, and the map goes out exactly as built.
        return service().updatePassword(map);
    }
}

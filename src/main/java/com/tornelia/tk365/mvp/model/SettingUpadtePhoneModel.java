/*
 * Supports a phone number change on AccountService: sending a code, validating a code for a mobile
 * number and type, and submitting the update. The three calls are independent pass-throughs, so
 * any ordering between them must be enforced by the caller.
 */
package com.tornelia.tk365.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.AccountService;
import com.tornelia.tk365.mvp.contract.SettingUpadtePhoneContract;
import io.reactivex.Observable;
import java.util.Map;
import javax.inject.Inject;

public class SettingUpadtePhoneModel extends BaseModel implements SettingUpadtePhoneContract.Model {
    @Inject
    public SettingUpadtePhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private AccountService service() {
        return mRepositoryManager.obtainRetrofitService(AccountService.class);
    }

    @Override
    public Observable<BaseResponse> getCode(Map<String, Object> map) {
        return service().sendCode(map);
    }

    @Override
    public Observable<BaseResponse> validateMobileCode(String mobile, String mobileCode, String type) {
        // Unlike the other calls, this one takes three separate strings rather than a map,
        // forwarded in the order mobile, code, type.
        return service().validateCode(mobile, mobileCode, type);
    }

    @Override
    public Observable<BaseResponse<Map<String, Object>>> updatePhone(Map<String, Object> map) {
        // The result body is a loose String-to-Object map rather than a bean, so callers must read
        // its fields by key.
        return service().updatePhone(map);
    }
}

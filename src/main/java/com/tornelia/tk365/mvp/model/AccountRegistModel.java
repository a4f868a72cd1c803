/*
 * Registration model backed by AccountService. checkUsername sends a parameter map to test a user
 * name. postRegist sends the registration form as multipart parts and returns a LoginBean.
 */
package com.tornelia.tk365.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.AccountService;
import com.tornelia.tk365.mvp.contract.AccountRegistContract;
import com.tornelia.tk365.mvp.model.bean.LoginBean;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;
import okhttp3.MultipartBody;

public class AccountRegistModel extends BaseModel implements AccountRegistContract.Model {
    @Inject
    public AccountRegistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private AccountService service() {
        return mRepositoryManager.obtainRetrofitService(AccountService.class);
    }

    @Override
    public Observable<BaseResponse> checkUsername(Map<String, Object> map) {
        return service().checkUsername(map);
    }

    /**
     * Sent as multipart parts, so file parts can travel alongside plain fields. The typed result
     * is a LoginBean rather than a registration-specific bean.
     */
    @Override
    public Observable<BaseResponse<LoginBean>> postRegist(List<MultipartBody.Part> parts) {
        return service().regist(parts);
    }
}

/*
 * Wraps three AccountService calls for a user's account: reading account info by token, submitting
 * an exchange built from a map, and loading account records. Each method only forwards its
 * argument and returns the Observable, so subscription, threading and errors are left to the
 * caller.
 */
package com.tornelia.tk365.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.AccountService;
import com.tornelia.tk365.mvp.contract.MineAccountContract;
import com.tornelia.tk365.mvp.model.bean.AccountBean;
import com.tornelia.tk365.mvp.model.bean.AccountRecordBean;
import io.reactivex.Observable;
import java.util.Map;
import javax.inject.Inject;

public class MineAccountModel extends BaseModel implements MineAccountContract.Model {
    @Inject
    public MineAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private AccountService service() {
        return mRepositoryManager.obtainRetrofitService(AccountService.class);
    }

    @Override
    public Observable<BaseResponse<AccountBean>> getObservableAccount(String token) {
        return service().accountInfo(token);
    }

    @Override
    public Observable<BaseResponse> getObservableCommitMoney(Map map) {
        // The parameter is a raw Map, so the compiler checks no key or value types, and whatever
        // the caller put in reaches accountExchange as it is.
        return service().accountExchange(map);
    }

    @Override
    public Observable<BaseResponse<AccountRecordBean>> getMyAccountRecord(Map<String, Object> map) {
        return service().accountRecord(map);
    }
}

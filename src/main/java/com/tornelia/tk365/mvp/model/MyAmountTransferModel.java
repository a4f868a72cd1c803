/*
 * Backs an amount transfer on AccountService. getAmountTransferPage loads the page data for a
 * token, and bgAmountTransfer submits the transfer from a parameter map. The submit call returns a
 * BaseResponse with no typed payload.
 */
package com.tornelia.tk365.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.AccountService;
import com.tornelia.tk365.mvp.contract.MyAmountTransferContract;
import com.tornelia.tk365.mvp.model.bean.AmountTransferBean;
import io.reactivex.Observable;
import java.util.Map;
import javax.inject.Inject;

public class MyAmountTransferModel extends BaseModel implements MyAmountTransferContract.Model {
    @Inject
    public MyAmountTransferModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private AccountService service() {
        return mRepositoryManager.obtainRetrofitService(AccountService.class);
    }

    @Override
    public Observable<BaseResponse<AmountTransferBean>> getAmountTransferPage(String token) {
        return service().amountTransferPage(token);
    }

    @Override
    public Observable<BaseResponse> bgAmountTransfer(Map<String, Object> msg) {
        // The map is passed unchanged, so building the transfer fields is left to the caller.
        return service().amountTransfer(msg);
    }
}

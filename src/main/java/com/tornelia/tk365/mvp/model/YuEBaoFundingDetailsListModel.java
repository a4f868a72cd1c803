/*
 * Fetches deposit detail records. The caller's map goes to AccountService.depositDetail, and an
 * Observable of a list of DepositDetailBean comes back unchanged.
 */
package com.tornelia.tk365.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.AccountService;
import com.tornelia.tk365.mvp.contract.YuEBaoFundingDetailsListContract;
import com.tornelia.tk365.mvp.model.bean.DepositDetailBean;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;

public class YuEBaoFundingDetailsListModel extends BaseModel implements YuEBaoFundingDetailsListContract.Model {
    @Inject
    public YuEBaoFundingDetailsListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private AccountService service() {
        return mRepositoryManager.obtainRetrofitService(AccountService.class);
    }

    @Override
    public Observable<BaseResponse<List<DepositDetailBean>>> getDepositDetail(Map<String, Object> map) {
        // The response body is a bare list rather than a bean wrapping a list, so only the items
        // themselves are carried.
        return service().depositDetail(map);
    }
}

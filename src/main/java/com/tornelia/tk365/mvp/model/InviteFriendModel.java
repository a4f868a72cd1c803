/*
 * Backs the invite-friend screen with two AccountService calls: one loads the share data to show,
 * the other reports a completed share. Both forward the caller's raw map unchanged and return the
 * service's Observable. The order of the two calls is left to the presenter, since the model keeps
 * nothing between them.
 */
package com.tornelia.tk365.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.AccountService;
import com.tornelia.tk365.mvp.contract.InviteFriendContract;
import com.tornelia.tk365.mvp.model.bean.NewShareBean;
import io.reactivex.Observable;
import java.util.Map;
import javax.inject.Inject;

public class InviteFriendModel extends BaseModel implements InviteFriendContract.Model {
    @Inject
    public InviteFriendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private AccountService service() {
        return mRepositoryManager.obtainRetrofitService(AccountService.class);
    }

    @Override
    public Observable<BaseResponse> getObserableShareSuccess(Map map) {
        return service().shareSubmit(map);
    }

    @Override
    public Observable<BaseResponse<NewShareBean>> indexShareDataInfo(Map map) {
        return service().shareInfo(map);
    }
}

/*
 * Fetches the notice list. getObserable_noticeList passes the caller's query map to
 * AccountService.noticeList and returns the resulting Observable without subscribing to it, so the
 * caller chooses threads and handles failures.
 */
package com.tornelia.tk365.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.AccountService;
import com.tornelia.tk365.mvp.contract.MessagesContract;
import com.tornelia.tk365.mvp.model.bean.NoticeListBean;
import io.reactivex.Observable;
import java.util.Map;
import javax.inject.Inject;

public class MessagesModel extends BaseModel implements MessagesContract.Model {
    @Inject
    public MessagesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Resolved from the inherited repository manager on each request, and no service reference is
     * kept.
     */
    private AccountService service() {
        return mRepositoryManager.obtainRetrofitService(AccountService.class);
    }

    @Override
    public Observable<BaseResponse<NoticeListBean>> getObserable_noticeList(Map<String, Object> map) {
        return service().noticeList(map);
    }
}

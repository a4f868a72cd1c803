/*
 * Lists the game lines and requests a game's open URL through MarketService. Both calls fetch the
 * service at call time and return its Observable untouched.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.MarketService;
import com.tornelia.tk365.mvp.contract.LineListContract;
import com.tornelia.tk365.mvp.model.bean.LineListBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LineListModel extends BaseModel implements LineListContract.Model {

    @Inject
    public LineListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private MarketService service() {
        return mRepositoryManager.obtainRetrofitService(MarketService.class);
    }

    @Override
    public Observable<BaseResponse<List<LineListBean>>> myGameLineList() {
        // Takes no parameters, so every call requests the same full list. Carrying a chosen line
        // into gameOpenUrl through the options map is the caller's job.
        return service().gameLineList();
    }

    @Override
    public Observable<BaseResponse<String>> gameOpenUrl(Map<String, Object> options) {
        return service().gameOpenUrl(options);
    }
}

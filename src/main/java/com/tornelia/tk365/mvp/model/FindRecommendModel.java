/*
 * Discovery recommendations model. getObservableFindData hands the parameter map to
 * ArticleService.discoveryList and returns its FindFragmentBean response unchanged.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.ArticleService;
import com.tornelia.tk365.mvp.contract.FindRecommendContract;
import com.tornelia.tk365.mvp.model.bean.FindFragmentBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

public class FindRecommendModel extends BaseModel implements FindRecommendContract.Model {

    @Inject
    public FindRecommendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Fetched from the repository manager on each call rather than stored, so the model holds no
     * state.
     */
    private ArticleService service() {
        return mRepositoryManager.obtainRetrofitService(ArticleService.class);
    }

    @Override
    public Observable<BaseResponse<FindFragmentBean>> getObservableFindData(Map<String, Object> map) {
        return service().discoveryList(map);
    }
}

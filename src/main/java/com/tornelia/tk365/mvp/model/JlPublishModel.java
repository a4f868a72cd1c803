/*
 * Loads an article's content and publishes one through ArticleService. Each call gets the service
 * from the repository manager and forwards the caller's map unchanged.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.ArticleService;
import com.tornelia.tk365.mvp.contract.JlPublishContract;
import com.tornelia.tk365.mvp.model.bean.ArticleBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

public class JlPublishModel extends BaseModel implements JlPublishContract.Model {

    @Inject
    public JlPublishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private ArticleService service() {
        return mRepositoryManager.obtainRetrofitService(ArticleService.class);
    }

    @Override
    public Observable<BaseResponse<ArticleBean>> getObserableArticleConent(Map map) {
        return service().articleContent(map);
    }

    @Override
    public Observable<BaseResponse> getObserableJlcommit(Map map) {
        // Publishing returns an untyped BaseResponse, so no article data comes back from it.
        // Refreshed article content has to come from the content call.
        return service().articlePublish(map);
    }
}

/*
 * Loads the collection list by passing the caller's query map to ArticleService.myCollectList and
 * returning its Observable. The model keeps no state beyond the inherited repository manager.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.ArticleService;
import com.tornelia.tk365.mvp.contract.MyCollectionContract;
import com.tornelia.tk365.mvp.model.bean.MyCollectionBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

public class MyCollectionModel extends BaseModel implements MyCollectionContract.Model {

    @Inject
    public MyCollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Obtained afresh on each call from the repository manager.
     */
    private ArticleService service() {
        return mRepositoryManager.obtainRetrofitService(ArticleService.class);
    }

    @Override
    public Observable<BaseResponse<MyCollectionBean>> getObserable_collectionList(Map<String, Object> map) {
        return service().myCollectList(map);
    }
}

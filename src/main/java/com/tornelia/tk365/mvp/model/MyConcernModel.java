/*
 * Wraps three ArticleService calls about follow relations: listing them from a map, cancelling
 * one, and listing them for a user home page. Each forwards the caller's map and returns the
 * Observable without subscribing to it.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.ArticleService;
import com.tornelia.tk365.mvp.contract.MyConcernContract;
import com.tornelia.tk365.mvp.model.bean.MyConcernBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

public class MyConcernModel extends BaseModel implements MyConcernContract.Model {

    @Inject
    public MyConcernModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private ArticleService service() {
        return mRepositoryManager.obtainRetrofitService(ArticleService.class);
    }

    /** map type: 1 whom the user follows, 2 the user's fans. */
    @Override
    public Observable<BaseResponse<MyConcernBean>> getObserable_concernList(Map<String, Object> map) {
        // The map travels exactly as built, so the caller must set the type entry before making
        // this call.
        return service().myConcernList(map);
    }

    @Override
    public Observable<BaseResponse> getObservableConcernCancel(Map map) {
        // Because the Map is raw, its entries get no compile-time check, and the response body is
        // an untyped BaseResponse.
        return service().concernCancel(map);
    }

    @Override
    public Observable<BaseResponse<MyConcernBean>> userHomePageConcernList(Map<String, Object> map) {
        // Returns the same MyConcernBean shape as getObserable_concernList, so callers can parse
        // both results the same way.
        return service().userHomePageConcernList(map);
    }
}

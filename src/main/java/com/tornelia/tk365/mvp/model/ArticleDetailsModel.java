/*
 * Serves the article detail screen by passing each contract call to ArticleService with the
 * caller's map untouched. The detail comes from articleDetail. Comments, likes, follows, reports,
 * adverts, the last draw record, sharing and the game link use the same service methods as
 * FindDetailsModel, so changing one of those endpoints affects both screens.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.ArticleService;
import com.tornelia.tk365.mvp.contract.ArticleDetailsContract;
import com.tornelia.tk365.mvp.model.bean.ArticleDetailsBean;
import com.tornelia.tk365.mvp.model.bean.CommAdvertBean;
import com.tornelia.tk365.mvp.model.bean.FindHotCommentBean;
import com.tornelia.tk365.mvp.model.bean.FindLatestCommentBean;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.tk365.mvp.model.bean.NewShareBean;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.MultipartBody;

public class ArticleDetailsModel extends BaseModel implements ArticleDetailsContract.Model {

    @Inject
    public ArticleDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Fetched from the repository manager on every call rather than kept in a field, so the model
     * holds no state.
     */
    private ArticleService service() {
        return mRepositoryManager.obtainRetrofitService(ArticleService.class);
    }

    /**
     * The one call that differs from FindDetailsModel, which asks discoveryDetail instead.
     */
    @Override
    public Observable<BaseResponse<ArticleDetailsBean>> getObservableDetails(Map<String, Object> map) {
        return service().articleDetail(map);
    }

    @Override
    public Observable<BaseResponse<FindHotCommentBean>> getObservableHotComment(Map<String, Object> map) {
        return service().hotComment(map);
    }

    @Override
    public Observable<BaseResponse<FindLatestCommentBean>> getObservableLatestComment(Map<String, Object> map) {
        return service().latestComment(map);
    }

    /**
     * Like, follow, unfollow and report all return a raw BaseResponse with no typed payload.
     */
    @Override
    public Observable<BaseResponse> getObservableThumbUp(Map<String, Object> map) {
        return service().thumbUp(map);
    }

    @Override
    public Observable<BaseResponse> getObservableCommitCocern(Map<String, Object> map) {
        return service().concern(map);
    }

    @Override
    public Observable<BaseResponse> getObservableConcernCancel(Map<String, Object> map) {
        return service().concernCancel(map);
    }

    @Override
    public Observable<BaseResponse> getObservableReport(Map<String, Object> map) {
        return service().report(map);
    }

    @Override
    public Observable<BaseResponse<CommAdvertBean>> getObservableAdList(Map<String, Object> map) {
        return service().adList(map);
    }

    @Override
    public Observable<BaseResponse<LastLotteryRecordBean>> getObservableLastLotteryRecord(Map<String, Object> map) {
        return service().lastLotteryRecord(map);
    }

    /**
     * getShare and shareSuccess are separate calls, so reporting a completed share is left to
     * whoever subscribes.
     */
    @Override
    public Observable<BaseResponse<NewShareBean>> getObservableShare(Map<String, Object> map) {
        return service().getShare(map);
    }

    @Override
    public Observable<BaseResponse> getObservableShareSuccess(Map<String, Object> map) {
        return service().shareSuccess(map);
    }

    /**
     * The game link arrives as the String payload of the response.
     */
    @Override
    public Observable<BaseResponse<String>> gameOpenUrl(Map<String, Object> map) {
        return service().gameOpenUrl(map);
    }
}

package com.tornelia.tk365.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.GalleryService;
import com.tornelia.tk365.mvp.contract.GuessDetailContract;
import com.tornelia.tk365.mvp.model.bean.CommAdvertBean;
import com.tornelia.tk365.mvp.model.bean.CommentListBean;
import com.tornelia.tk365.mvp.model.bean.DetailBean;
import com.tornelia.tk365.mvp.model.bean.FindHotCommentBean;
import com.tornelia.tk365.mvp.model.bean.FindLatestCommentBean;
import com.tornelia.tk365.mvp.model.bean.GuessDetailBean;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.tk365.mvp.model.bean.ListPeriodBean;
import com.tornelia.tk365.mvp.model.bean.ListYearBean;
import com.tornelia.tk365.mvp.model.bean.NewShareBean;
import com.tornelia.tk365.mvp.model.bean.SubCommentListBean;
import com.tornelia.tk365.mvp.model.bean.VoteBean;
import com.tornelia.tk365.mvp.model.bean.VoteRecordBean;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 幽默猜测详情. Every call goes to GalleryService.
 */
public class GuessDetailModel extends BaseModel implements GuessDetailContract.Model {

    @Inject
    public GuessDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private GalleryService service() {
        return mRepositoryManager.obtainRetrofitService(GalleryService.class);
    }

    @Override
    public Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(String lotteryId) {
        return service().lastLotteryRecord(lotteryId);
    }

    @Override
    public Observable<BaseResponse<ListYearBean>> getObserable_listYear() {
        return service().guessListYear();
    }

    @Override
    public Observable<BaseResponse<ListPeriodBean>> getObserable_listPeriod(Map<String, Object> options) {
        return service().guessListPeriod(options);
    }

    @Override
    public Observable<BaseResponse<DetailBean>> getObserable_detail(Map<String, Object> options) {
        return service().detail(options);
    }

    @Override
    public Observable<BaseResponse<NewShareBean>> getObserableShare(Map map) {
        return service().share(map);
    }

    @Override
    public Observable<BaseResponse> getObserableShareSuccess(Map map) {
        return service().shareSuccess(map);
    }

    @Override
    public Observable<BaseResponse<DetailBean>> getObserable_getByPeriod(Map<String, Object> options) {
        return service().getByPeriod(options);
    }

    @Override
    public Observable<BaseResponse<GuessDetailBean>> getObserable_getGuessDetail(Map map) {
        return service().guessDetail(map);
    }

    @Override
    public Observable<BaseResponse<VoteBean>> getObserable_vote(Map<String, Object> options) {
        return service().vote(options);
    }

    @Override
    public Observable<BaseResponse<VoteRecordBean>> getObserable_voteRecord(Map<String, Object> options) {
        return service().voteRecord(options);
    }

    @Override
    public Observable<BaseResponse<SubCommentListBean>> getObservableCommitCommon(Map map) {
        return service().commitReply(map);
    }

    @Override
    public Observable<BaseResponse<CommentListBean>> getObservableCommitCommonForDetail(Map map) {
        return service().commitComment(map);
    }

    @Override
    public Observable<BaseResponse> getObservableThumbUp(Map map) {
        return service().thumbUp(map);
    }

    @Override
    public Observable<BaseResponse> getObservableCommitCocern(Map map) {
        return service().concern(map);
    }

    @Override
    public Observable<BaseResponse> getObservableConcernCancel(Map map) {
        return service().concernCancel(map);
    }

    @Override
    public Observable<BaseResponse> getObservableCommitCollect(Map map) {
        return service().collect(map);
    }

    @Override
    public Observable<BaseResponse> getObservableCollectCancel(Map map) {
        return service().collectCancel(map);
    }

    @Override
    public Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> options) {
        return service().adList(options);
    }

    @Override
    public Observable<BaseResponse<FindLatestCommentBean>> getObservableLatestComment(Map map) {
        return service().latestComment(map);
    }

    @Override
    public Observable<BaseResponse<FindHotCommentBean>> getObservableHotComment(Map map) {
        return service().hotComment(map);
    }

    @Override
    public Observable<BaseResponse<String>> gameOpenUrl(Map<String, Object> options) {
        return service().gameOpenUrl(options);
    }
}

/*
 * Base for detail models that share one set of GalleryService calls. Each public method forwards
 * its argument unchanged and returns the service's Observable, so subclasses inherit these calls
 * and add only what differs. The class holds no state, so calls can be made in any order.
 */
package com.tornelia.tk365.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.api.GalleryService;
import com.tornelia.tk365.mvp.model.bean.CommAdvertBean;
import com.tornelia.tk365.mvp.model.bean.CommentListBean;
import com.tornelia.tk365.mvp.model.bean.DetailBean;
import com.tornelia.tk365.mvp.model.bean.FindHotCommentBean;
import com.tornelia.tk365.mvp.model.bean.FindLatestCommentBean;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.tk365.mvp.model.bean.NewShareBean;
import com.tornelia.tk365.mvp.model.bean.SubCommentListBean;
import com.tornelia.tk365.mvp.model.bean.VoteBean;
import com.tornelia.tk365.mvp.model.bean.VoteRecordBean;

import java.util.Map;

import io.reactivex.Observable;

/**
 * The calls the picture detail and the forecast detail make alike (draw, detail, share, vote, comments,
 * likes, follows, collects, adverts, game link); each goes to GalleryService.
 */
public abstract class GalleryDetailBaseModel extends BaseModel {

    public GalleryDetailBaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Protected so subclasses can add their own calls against the same GalleryService, looked up
     * anew on each call.
     */
    protected GalleryService service() {
        return mRepositoryManager.obtainRetrofitService(GalleryService.class);
    }

    /**
     * Takes a plain lottery id string rather than a parameter map, unlike the other calls here.
     */
    public Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(String lotteryId) {
        return service().lastLotteryRecord(lotteryId);
    }

    public Observable<BaseResponse<DetailBean>> getObserable_detail(Map<String, Object> options) {
        return service().detail(options);
    }

    /**
     * Share and share-success take raw Maps, so entries of any type pass through unchecked.
     */
    public Observable<BaseResponse<NewShareBean>> getObserableShare(Map map) {
        return service().share(map);
    }

    public Observable<BaseResponse> getObserableShareSuccess(Map map) {
        return service().shareSuccess(map);
    }

    /**
     * Returns a DetailBean, the same type as getObserable_detail, so a caller can handle both
     * results the same way.
     */
    public Observable<BaseResponse<DetailBean>> getObserable_getByPeriod(Map<String, Object> options) {
        return service().getByPeriod(options);
    }

    /**
     * Voting and reading the vote record are separate requests, with VoteBean and VoteRecordBean
     * results.
     */
    public Observable<BaseResponse<VoteBean>> getObserable_vote(Map<String, Object> options) {
        return service().vote(options);
    }

    public Observable<BaseResponse<VoteRecordBean>> getObserable_voteRecord(Map<String, Object> options) {
        return service().voteRecord(options);
    }

    /**
     * Posting a reply uses commitReply and yields a SubCommentListBean. Posting a top-level
     * comment uses the next method, which goes to commitComment and yields a CommentListBean.
     */
    public Observable<BaseResponse<SubCommentListBean>> getObservableCommitCommon(Map map) {
        return service().commitReply(map);
    }

    public Observable<BaseResponse<CommentListBean>> getObservableCommitCommonForDetail(Map map) {
        return service().commitComment(map);
    }

    /**
     * Like, follow, unfollow, collect and uncollect return a raw BaseResponse with no typed
     * payload.
     */
    public Observable<BaseResponse> getObservableThumbUp(Map map) {
        return service().thumbUp(map);
    }

    public Observable<BaseResponse> getObservableCommitCocern(Map map) {
        return service().concern(map);
    }

    public Observable<BaseResponse> getObservableConcernCancel(Map map) {
        return service().concernCancel(map);
    }

    /**
     * Collect and uncollect are separate endpoints, so the caller must know the current state to
     * choose the right one.
     */
    public Observable<BaseResponse> getObservableCommitCollect(Map map) {
        return service().collect(map);
    }

    public Observable<BaseResponse> getObservableCollectCancel(Map map) {
        return service().collectCancel(map);
    }

    /**
     * Adverts take typed options, while the comment lists below take raw Maps.
     */
    public Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> options) {
        return service().adList(options);
    }

    public Observable<BaseResponse<FindLatestCommentBean>> getObservableLatestComment(Map map) {
        return service().latestComment(map);
    }

    public Observable<BaseResponse<FindHotCommentBean>> getObservableHotComment(Map map) {
        return service().hotComment(map);
    }

    /**
     * Returns the game link as the String payload of the response.
     */
    public Observable<BaseResponse<String>> gameOpenUrl(Map<String, Object> options) {
        return service().gameOpenUrl(options);
    }
}

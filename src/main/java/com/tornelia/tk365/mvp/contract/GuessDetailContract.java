/*
 * Defines the view and model sides of a detail screen that shows lottery records, year and period
 * pickers, votes, comments, shares, ads and a game link. Each Model method returns an RxJava
 * Observable of BaseResponse. The typed payload inside that response matches the parameter of a
 * View callback, such as GuessDetailBean for guessDetailSuccess or String for getGameOpenUrl.
 * Whatever joins the two sides must subscribe to the Observable, unwrap the BaseResponse and pick
 * the callback. Most requests take their parameters as key-value maps whose contents are chosen by
 * the caller.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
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
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

/**
 * 功能描述:猜灯谜详情
 */

public interface GuessDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Takes the same LastLotteryRecordBean as refresh, and both match
         * getObserable_lastLotteryRecord, so the caller decides which of the two receives a given
         * response.
         */
        void success(LastLotteryRecordBean data);

        void listYearSuccess(ListYearBean data);

        void listPeriodSuccess(ListPeriodBean data);

        void detailSuccess(DetailBean data);

        void refresh(LastLotteryRecordBean data);

        void voteSuccess(VoteBean data);

        void voteRecordSuccess(VoteRecordBean data);

        /**
         * Shares DetailBean with detailSuccess. Both getObserable_detail and
         * getObserable_getByPeriod return that bean, so each result must be routed to its own
         * callback to stay distinguishable.
         */
        void getByPeriodSuccess(DetailBean data);

        void guessDetailSuccess(GuessDetailBean data);

        /**
         * Accepts both comment payload types, SubCommentListBean from getObservableCommitCommon
         * and CommentListBean from getObservableCommitCommonForDetail, plus three int positions,
         * so one callback serves both commit requests.
         */
        void commitCommonSuccess(int parentPosition, int position, int commentPosition, SubCommentListBean subCommentListBean, CommentListBean commentListBean);

        //评论点赞成功的回调
        void thumbUpSuccess(int position, int listType, int parentPosition);

        //关注
        void commitCocernSuccess();

        //取消关注
        void concernCancelSuccess();

        void getShareSuccess(NewShareBean data);

        /**
         * Takes no data because getObserableShareSuccess returns a raw BaseResponse with no typed
         * payload.
         */
        void getSubmitShareSuccess();

        void getAdListSuccess(CommAdvertBean data);

        void getLatestCommentSuccess(FindLatestCommentBean data);

        void getHotCommentSuccess(FindHotCommentBean data);

        void getGameOpenUrl(String data);
    }

    //对于经常使用的关于Model的方法可以定义到BaseModel中
    interface Model extends IModel {

        Observable<BaseResponse<LastLotteryRecordBean>> getObserable_lastLotteryRecord(String lotteryId);

        /**
         * Takes no parameters, unlike the LiuheGallery contracts' version, which takes an options
         * map.
         */
        Observable<BaseResponse<ListYearBean>> getObserable_listYear();

        Observable<BaseResponse<ListPeriodBean>> getObserable_listPeriod(Map<String, Object> options);

        Observable<BaseResponse<DetailBean>> getObserable_detail(Map<String, Object> options);

        /**
         * Takes a raw Map, so neither key nor value types are checked at compile time.
         */
        Observable<BaseResponse<NewShareBean>> getObserableShare(Map map);

        Observable<BaseResponse> getObserableShareSuccess(Map map);

        Observable<BaseResponse<DetailBean>> getObserable_getByPeriod(Map<String, Object> options);

        Observable<BaseResponse<GuessDetailBean>> getObserable_getGuessDetail(Map map);

        Observable<BaseResponse<VoteBean>> getObserable_vote(Map<String, Object> options);

        Observable<BaseResponse<VoteRecordBean>> getObserable_voteRecord(Map<String, Object> options);

        Observable<BaseResponse<SubCommentListBean>> getObservableCommitCommon(Map map);

        Observable<BaseResponse<CommentListBean>> getObservableCommitCommonForDetail(Map map);

        //点赞
        Observable<BaseResponse> getObservableThumbUp(Map map);

        //关注
        Observable<BaseResponse> getObservableCommitCocern(Map map);

        //取消关注
        Observable<BaseResponse> getObservableConcernCancel(Map map);

        //收藏
        Observable<BaseResponse> getObservableCommitCollect(Map map);

        //取消收藏
        Observable<BaseResponse> getObservableCollectCancel(Map map);

        Observable<BaseResponse<CommAdvertBean>> getObserable_adlist(Map<String, Object> options);

        //获取最新评论
        Observable<BaseResponse<FindLatestCommentBean>> getObservableLatestComment(Map map);

        //热门评论
        Observable<BaseResponse<FindHotCommentBean>> getObservableHotComment(Map map);

        //手机第三方游戏开奖地址
        Observable<BaseResponse<String>> gameOpenUrl(@FieldMap Map<String, Object> options);
    }
}

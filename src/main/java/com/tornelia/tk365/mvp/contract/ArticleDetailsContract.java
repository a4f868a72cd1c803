/*
 * Contract for an article detail screen that also covers comments, following and unfollowing,
 * likes, reports, ads, the latest lottery record, sharing and a game link. Every Model method
 * takes a request map and returns an Observable of BaseResponse. The View methods take the
 * matching payloads, and requests whose response has no typed data pair with callbacks that take
 * no bean.
 */
package com.tornelia.tk365.mvp.contract;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.model.bean.ArticleDetailsBean;
import com.tornelia.tk365.mvp.model.bean.CommAdvertBean;
import com.tornelia.tk365.mvp.model.bean.CommentListBean;
import com.tornelia.tk365.mvp.model.bean.FindHotCommentBean;
import com.tornelia.tk365.mvp.model.bean.FindLatestCommentBean;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.tk365.mvp.model.bean.NewShareBean;
import com.tornelia.tk365.mvp.model.bean.SubCommentListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 文章详情
 */
public interface ArticleDetailsContract {
    interface View extends IView {
        void getDetailsSuccess(ArticleDetailsBean data);
        void getLatestCommentSuccess(FindLatestCommentBean data);
        void getHotCommentSuccess(FindHotCommentBean data);
        void commitCocernSuccess();
        void concernCancelSuccess();
        /**
         * None of the Model methods in this contract returns SubCommentListBean or
         * CommentListBean, so these arguments do not come straight from one Model response here.
         */
        void commitCommonSuccess(int listType, int groupPosition, int tag, SubCommentListBean data, CommentListBean data2);
        /**
         * Receives only positions and no bean, matching getObservableThumbUp, whose response
         * carries no typed payload.
         */
        void thumbUpSuccess(int groupLeft, int groupRight, int childPosition);
        void reportSuccess();
        void getAdListSuccess(CommAdvertBean data);
        /**
         * success and refresh both take a LastLotteryRecordBean, the payload of
         * getObservableLastLotteryRecord; the contract does not fix which of them a given response
         * reaches.
         */
        void success(LastLotteryRecordBean bean);
        void refresh(LastLotteryRecordBean bean);
        void getShareSuccess(NewShareBean model);
        /**
         * Takes no argument, matching getObservableShareSuccess, whose response has no typed data.
         */
        void getSubmitShareSuccess();
        /**
         * Receives the plain String unwrapped from gameOpenUrl's BaseResponse<String>.
         */
        void getGameOpenUrl(String url);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ArticleDetailsBean>> getObservableDetails(Map<String, Object> map);
        Observable<BaseResponse<FindHotCommentBean>> getObservableHotComment(Map<String, Object> map);
        Observable<BaseResponse<FindLatestCommentBean>> getObservableLatestComment(Map<String, Object> map);
        Observable<BaseResponse> getObservableThumbUp(Map<String, Object> map);
        Observable<BaseResponse> getObservableCommitCocern(Map<String, Object> map);
        Observable<BaseResponse> getObservableConcernCancel(Map<String, Object> map);
        Observable<BaseResponse> getObservableReport(Map<String, Object> map);
        Observable<BaseResponse<CommAdvertBean>> getObservableAdList(Map<String, Object> map);
        Observable<BaseResponse<LastLotteryRecordBean>> getObservableLastLotteryRecord(Map<String, Object> map);
        Observable<BaseResponse<NewShareBean>> getObservableShare(Map<String, Object> map);
        Observable<BaseResponse> getObservableShareSuccess(Map<String, Object> map);
        Observable<BaseResponse<String>> gameOpenUrl(Map<String, Object> map);
    }
}

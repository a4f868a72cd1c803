/*
 * Each public method forwards a map to one model request through ApiPresenter.call and hands the
 * answer's data, or just a signal, to the matching view callback. Only requestGameOpenUrl asks for
 * loading, though call still hides loading whenever any request ends. getAdList and
 * lastLotteryRecord build their own map from AppConstants.lotteryType instead of taking one.
 */
package com.tornelia.tk365.mvp.presenter;

import android.app.Activity;

import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.mvp.contract.ArticleDetailsContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The post and its numbers, its comments, likes, following the author, reports, the adverts and
 * the latest draw shown under it, and sharing.
 */
public class ArticleDetailsPresenter extends ApiPresenter<ArticleDetailsContract.Model, ArticleDetailsContract.View> {

    @Inject
    public ArticleDetailsPresenter(ArticleDetailsContract.Model model, ArticleDetailsContract.View rootView) {
        super(model, rootView);
    }

    /** map: token, articleId, reload ("1" after the first load: not counted as a new read). */
    public void getDetailsDta(Map<String, Object> map) {
        call(mModel.getObservableDetails(map), false, r -> mRootView.getDetailsSuccess(r.getData()));
    }

    public void getFindHotComment(Map<String, Object> map) {
        // Hot and latest comments are separate requests with separate callbacks, so their answers
        // may arrive in either order.
        call(mModel.getObservableHotComment(map), false, r -> mRootView.getHotCommentSuccess(r.getData()));
    }

    public void getFindLatestComment(Map<String, Object> map) {
        call(mModel.getObservableLatestComment(map), false, r -> mRootView.getLatestCommentSuccess(r.getData()));
    }

    /** The three positions come back unchanged to thumbUpSuccess (-1 for the post itself). */
    public void thumbUp(int a, int b, int c, Map<String, Object> map) {
        call(mModel.getObservableThumbUp(map), false, r -> mRootView.thumbUpSuccess(a, b, c));
    }

    public void commitCocern(Map<String, Object> map) {
        // Following and unfollowing use separate requests, and the view gets a plain signal with
        // no data for each.
        call(mModel.getObservableCommitCocern(map), false, r -> mRootView.commitCocernSuccess());
    }

    public void concernCancel(Map<String, Object> map) {
        call(mModel.getObservableConcernCancel(map), false, r -> mRootView.concernCancelSuccess());
    }

    public void report(Map<String, Object> map) {
        call(mModel.getObservableReport(map), false, r -> mRootView.reportSuccess());
    }

    public void getAdList() {
        // A fresh map on each call, holding only the current lotteryType.
        Map<String, Object> map = new HashMap<>();
        map.put("lotteryType", AppConstants.lotteryType);
        call(mModel.getObservableAdList(map), false, r -> mRootView.getAdListSuccess(r.getData()));
    }

    /** The latest draw of the current lottery, shown in the page's draw panel. */
    public void lastLotteryRecord(Activity activity) {
        Map<String, Object> map = new HashMap<>();
        map.put("lotteryType", AppConstants.lotteryType);
        call(mModel.getObservableLastLotteryRecord(map), false, r -> mRootView.success(r.getData()));
    }

    public void getShare(Map<String, Object> map) {
        // getShare fetches the share content; getShareSuccess below reports a finished share and
        // signals the view with no data.
        call(mModel.getObservableShare(map), false, r -> mRootView.getShareSuccess(r.getData()));
    }

    public void getShareSuccess(Map<String, Object> map) {
        call(mModel.getObservableShareSuccess(map), false, r -> mRootView.getSubmitShareSuccess());
    }

    public void requestGameOpenUrl(Map<String, Object> map) {
        // The only call here with loading on, so the view stays in its loading state until the
        // answer comes.
        call(mModel.gameOpenUrl(map), true, r -> mRootView.getGameOpenUrl(r.getData()));
    }
}

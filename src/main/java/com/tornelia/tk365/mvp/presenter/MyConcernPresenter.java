/*
 * Loads the user's own follow lists or another user's, both handed to the same success method, and
 * cancels a follow.
 */
package com.tornelia.tk365.mvp.presenter;

import com.tornelia.tk365.mvp.contract.MyConcernContract;

import java.util.Map;

import javax.inject.Inject;

/**
 * 我的关注 / 我的粉丝: the lists, and ending a follow.
 */
public class MyConcernPresenter extends ApiPresenter<MyConcernContract.Model, MyConcernContract.View> {

    @Inject
    public MyConcernPresenter(MyConcernContract.Model model, MyConcernContract.View rootView) {
        super(model, rootView);
    }

    public void concernList(Map<String, Object> map, boolean isLoadMore) {
        // isLoadMore only passes through to the view; the presenter keeps no page number, so any
        // paging comes from the caller's map.
        call(mModel.getObserable_concernList(map), false, r -> mRootView.success(r.getData(), isLoadMore));
    }

    /** Whom another user follows (map concernedUserId). */
    public void userHomePageConcernList(Map<String, Object> map, boolean isLoadMore) {
        call(mModel.userHomePageConcernList(map), false, r -> mRootView.success(r.getData(), isLoadMore));
    }

    public void concernCancel(Map<String, Object> map) {
        // Ending a follow passes true as the second argument where the list calls pass false, and
        // reports success with no data.
        call(mModel.getObservableConcernCancel(map), true, r -> mRootView.concernCancelSuccess());
    }
}

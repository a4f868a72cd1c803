/*
 * Loads one page of the discovery feed through the model and passes the result to the view, along
 * with the page number taken from the same request map.
 */
package com.tornelia.tk365.mvp.presenter;

import com.tornelia.tk365.mvp.contract.FindRecommendContract;

import java.util.Map;

import javax.inject.Inject;

/**
 * 发现--推荐: one page of the discovery feed.
 */
public class FindRecommendPresenter extends ApiPresenter<FindRecommendContract.Model, FindRecommendContract.View> {

    @Inject
    public FindRecommendPresenter(FindRecommendContract.Model model, FindRecommendContract.View rootView) {
        super(model, rootView);
    }

    public void getFindData(Map<String, Object> map) {
        // The page number is read before the request starts, so the success callback reports the
        // page this map asked for. The map must carry an Integer under "pageNum"; a missing value
        // makes the unboxing throw.
        int pageNum = (int) map.get("pageNum");
        call(mModel.getObservableFindData(map), false, r -> mRootView.getDataSuccess(r.getData(), pageNum));
    }
}

/*
 * articleSearch passes the search map to the model through ApiPresenter's call, with false as its
 * flag. It hands the answer's data to getDataSuccess with isRefresh passed through unchanged.
 */
package com.tornelia.tk365.mvp.presenter;

import com.tornelia.tk365.mvp.contract.MasterColumnContract;

import java.util.Map;

import javax.inject.Inject;

/**
 * 大神专栏: a paged list of articles.
 */
public class MasterColumnPresenter extends ApiPresenter<MasterColumnContract.Model, MasterColumnContract.View> {

    @Inject
    public MasterColumnPresenter(MasterColumnContract.Model model, MasterColumnContract.View rootView) {
        super(model, rootView);
    }

    public void articleSearch(Map<String, Object> map, boolean isRefresh) {
        call(mModel.getObservableArticleSearch(map), false, r -> mRootView.getDataSuccess(r.getData(), isRefresh));
    }
}

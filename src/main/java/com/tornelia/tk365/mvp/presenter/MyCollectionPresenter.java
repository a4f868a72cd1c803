/*
 * Fetches one page of the user's collection list and passes its data on with the caller's
 * isLoadMore flag, so the screen decides whether to replace or append rows.
 */
package com.tornelia.tk365.mvp.presenter;

import com.tornelia.tk365.mvp.contract.MyCollectionContract;

import java.util.Map;

import javax.inject.Inject;

/**
 * 我的收藏
 */
public class MyCollectionPresenter extends ApiPresenter<MyCollectionContract.Model, MyCollectionContract.View> {

    @Inject
    public MyCollectionPresenter(MyCollectionContract.Model model, MyCollectionContract.View rootView) {
        super(model, rootView);
    }

    public void collectionList(Map<String, Object> map, boolean isLoadMore) {
        call(mModel.getObserable_collectionList(map), false, r -> mRootView.success(r.getData(), isLoadMore));
    }
}

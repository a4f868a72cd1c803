/*
 * Wraps three account calls in AccountRequestPresenter's request: reading the account, committing
 * money and loading account record pages. The first two pass true to request and the record pages
 * pass false. All view callbacks receive the answer's data.
 */
package com.tornelia.tk365.mvp.presenter;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.contract.MineAccountContract;
import java.util.Map;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MineAccountPresenter extends AccountRequestPresenter<MineAccountContract.Model, MineAccountContract.View> {
    @Inject
    public MineAccountPresenter(MineAccountContract.Model model, MineAccountContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView, errorHandler);
    }

    public void getAccount(String token) {
        // Only this call adds a fourth argument, which sends message(response) to getDataError
        // when the answer is refused.
        request(mModel.getObservableAccount(token), true, response -> mRootView.getDataSuccess(response.getData()),
                response -> mRootView.getDataError(message(response)));
    }

    public void commitMoney(Map<String, Object> map) {
        // The answer's data is not used, because commitSuccess takes no arguments.
        request(mModel.getObservableCommitMoney(map), true, response -> mRootView.commitSuccess());
    }

    public void getMyAccountRecord(Map<String, Object> map, boolean isLoadMore) {
        // isLoadMore reaches the view unchanged along with the page data.
        request(mModel.getMyAccountRecord(map), false, response -> mRootView.getMyAccountRecordSuccess(response.getData(), isLoadMore));
    }
}

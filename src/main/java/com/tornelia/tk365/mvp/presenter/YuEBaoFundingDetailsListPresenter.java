/*
 * Loads a page of deposit details and passes it to the screen with the isRefresh flag.
 */
package com.tornelia.tk365.mvp.presenter;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.contract.YuEBaoFundingDetailsListContract;
import java.util.Map;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class YuEBaoFundingDetailsListPresenter extends AccountRequestPresenter<YuEBaoFundingDetailsListContract.Model, YuEBaoFundingDetailsListContract.View> {
    @Inject
    public YuEBaoFundingDetailsListPresenter(YuEBaoFundingDetailsListContract.Model model, YuEBaoFundingDetailsListContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView, errorHandler);
    }

    public void getDepositDetail(Map<String, Object> map, boolean isRefresh) {
        request(mModel.getDepositDetail(map), false, response -> mRootView.getDepositDetailSuccess(response.getData(), isRefresh),
                response -> {
                    mRootView.showMessage(message(response));
                    mRootView.getDepositDetailSuccess(null, isRefresh);
                });
    }
}

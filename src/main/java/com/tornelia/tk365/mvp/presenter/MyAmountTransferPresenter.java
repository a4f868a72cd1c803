/*
 * Loads the amount-transfer page for a token and submits a transfer, handing each successful
 * response to the screen; both calls go through the inherited request with true as its second
 * argument.
 */
package com.tornelia.tk365.mvp.presenter;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.contract.MyAmountTransferContract;
import java.util.Map;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MyAmountTransferPresenter extends AccountRequestPresenter<MyAmountTransferContract.Model, MyAmountTransferContract.View> {
    @Inject
    public MyAmountTransferPresenter(MyAmountTransferContract.Model model, MyAmountTransferContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView, errorHandler);
    }

    public void getAmountTransferPage(String token) {
        request(mModel.getAmountTransferPage(token), true, response -> mRootView.getAmountTransferPageSuccess(response.getData()));
    }

    public void bgAmountTransfer(Map<String, Object> map) {
        // A successful transfer passes only the server's message text, taken by message(response),
        // not the response data.
        request(mModel.bgAmountTransfer(map), true, response -> mRootView.getBgAmountTransferSuccess(message(response)));
    }
}

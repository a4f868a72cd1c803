/*
 * Loads a page of notices for the message list. The caller's map goes to the model, and
 * AccountRequestPresenter's request, called with false, passes a successful answer's data to
 * success together with isRefresh. The RxErrorHandler is handed up to that base through the
 * constructor.
 */
package com.tornelia.tk365.mvp.presenter;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.contract.MessagesContract;
import java.util.Map;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MessagesPresenter extends AccountRequestPresenter<MessagesContract.Model, MessagesContract.View> {
    @Inject
    public MessagesPresenter(MessagesContract.Model model, MessagesContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView, errorHandler);
    }

    public void getNoticeList(Map<String, Object> map, boolean isRefresh) {
        request(mModel.getObserable_noticeList(map), false, response -> mRootView.success(response.getData(), isRefresh));
    }
}

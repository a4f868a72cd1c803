/*
 * Fetches share data and submits a share for an invite screen through the request helper it
 * inherits. Only the data of the first answer is passed to the view; nothing from the second
 * answer is passed on.
 */
package com.tornelia.tk365.mvp.presenter;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.contract.InviteFriendContract;
import java.util.Map;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class InviteFriendPresenter extends AccountRequestPresenter<InviteFriendContract.Model, InviteFriendContract.View> {
    @Inject
    public InviteFriendPresenter(InviteFriendContract.Model model, InviteFriendContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView, errorHandler);
    }

    public void indexShareDataInfo(Map<String, Object> map) {
        request(mModel.indexShareDataInfo(map), true, response -> mRootView.getShareSuccess(response.getData()));
    }

    public void submitShare(Map<String, Object> map) {
        // The model's answer is not read here; the view is only told that the submit succeeded.
        request(mModel.getObserableShareSuccess(map), false, response -> mRootView.getSubmitShareSuccess());
    }
}

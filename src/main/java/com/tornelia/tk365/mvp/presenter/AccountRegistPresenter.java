/*
 * Presenter of the registration screen, built on AccountRequestPresenter. It checks a username,
 * posts the multipart registration form, and opens the picture picker. Both requests show loading,
 * and a refusal shows the server's message through the base class.
 */
package com.tornelia.tk365.mvp.presenter;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.image.PictureSelectorCallbackListener;
import com.tornelia.tk365.mvp.contract.AccountRegistContract;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.MultipartBody;

public class AccountRegistPresenter extends AccountRequestPresenter<AccountRegistContract.Model, AccountRegistContract.View> {
    @Inject
    public AccountRegistPresenter(AccountRegistContract.Model model, AccountRegistContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView, errorHandler);
    }

    public void OpenBottomIosSelectDialog(PictureSelectorCallbackListener listener) {
        // PicturePick gets the view's activity and its RxPermissions, plus this::addDispose, so
        // any subscription it opens while picking is disposed with this presenter.
        PicturePick.open(mRootView.getActivity(), mRootView.getRxPermissions(), listener, this::addDispose);
    }

    public void requestAuthCheckUsername(Map<String, Object> map) {
        request(mModel.checkUsername(map), true, response -> mRootView.CheckUsernameSuccess());
    }

    public void postRegist(List<MultipartBody.Part> parts) {
        // The parts are sent as given, and only the answer's data reaches registSuccess.
        request(mModel.postRegist(parts), true, response -> mRootView.registSuccess(response.getData()));
    }
}

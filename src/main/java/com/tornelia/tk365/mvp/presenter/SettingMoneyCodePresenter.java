/*
 * Lets the screen pick a payment-code picture and uploads it as multipart parts; picking goes
 * through PicturePick with the screen's activity and permissions.
 */
package com.tornelia.tk365.mvp.presenter;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.image.PictureSelectorCallbackListener;
import com.tornelia.tk365.mvp.contract.SettingMoneyCodeContract;
import java.util.List;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.MultipartBody;

public class SettingMoneyCodePresenter extends AccountRequestPresenter<SettingMoneyCodeContract.Model, SettingMoneyCodeContract.View> {
    @Inject
    public SettingMoneyCodePresenter(SettingMoneyCodeContract.Model model, SettingMoneyCodeContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView, errorHandler);
    }

    public void OpenBottomIosSelectDialog(PictureSelectorCallbackListener listener) {
        // this::addDispose hands the permission subscription to the presenter, so it is tracked
        // with the presenter's other requests.
        PicturePick.open(mRootView.getActivity(), mRootView.getRxPermissions(), listener, this::addDispose);
    }

    public void postPayCode(List<MultipartBody.Part> parts) {
        // Success carries no data; the view is only told that the upload went through.
        request(mModel.postPayCode(parts), true, response -> mRootView.getDataSuceess());
    }
}

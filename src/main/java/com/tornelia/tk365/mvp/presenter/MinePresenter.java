/*
 * Backs the profile tab. Most calls go through request. request shows the loading view first when
 * asked, runs the observable on IO and hides the view when the stream ends. On the main thread it
 * passes a successful answer's data to the view or shows a non-empty refusal message. The VIP
 * purchase skips that filter and gives the view the whole answer. save loads a picture with Glide
 * off the main thread and writes it to the gallery through the current activity.
 * MinePresenter_MembersInjector fills mErrorHandler and mApplication after construction.
 */
package com.tornelia.tk365.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.utils.SaveBitmapToPhoto;
import com.tornelia.tk365.mvp.contract.MineContract;
import com.tornelia.tk365.mvp.model.bean.BuyVIPBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的: profile, QR code, card pack, lottery list, VIP purchase, saving the QR picture.
 */
@FragmentScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    /**
     * Package-private for field injection. It is null inside the constructor and again after
     * onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the call off the main thread and hands a successful answer's data to onData; a failed
     * answer shows its message.
     */
    private <T> void request(Observable<BaseResponse<T>> observable, boolean loading, Consumer<T> onData) {
        // showLoading is called on the caller's thread before subscribing, so request has to be
        // called from a thread where view calls are allowed.
        if (loading) mRootView.showLoading();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally fires after success, error or disposal; the null check covers a
                    // view already released.
                    if (loading && mRootView != null) mRootView.hideLoading();
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<T>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<T> response) {
                        if (mRootView == null) return;
                        if (response.isSuccess()) {
                            try {
                                onData.accept(response.getData());
                            } catch (Exception e) {
                                // A failure inside the view callback goes to this subscriber's
                                // onError, so it reaches the error handler instead of escaping
                                // onNext.
                                onError(e);
                            }
                        } else if (!TextUtils.isEmpty(response.getMessage())) {
                            // A refusal with a null or empty message shows nothing.
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    public void getUserData(String token) {
        // Profile data loads without the loading view; the next three calls show it.
        request(mModel.getObserableUserData(token), false, data -> mRootView.getUserDataSuccess(data));
    }

    public void getmyQrCode(String token) {
        request(mModel.getObserableMyQrCode(token), true, data -> mRootView.getMyQrCodeSuccess(data));
    }

    public void myCardHolder() {
        // The token is read from SPUtils under "token" instead of being passed in by the caller.
        request(mModel.myCardHolder(SPUtils.getInstance().getString("token")), true,
                data -> mRootView.getMyCardHolderResponse(data));
    }

    public void getLotterySwitchButton() {
        request(mModel.getLotterySwitchButton(1), true, data -> mRootView.getLotterySwitchButtonSuccess(data));
    }

    /**
     * 开通VIP: the view gets the whole answer, a refusal (e.g. too little balance) included.
     */
    public void requestActivityBuyVip(Map<String, Object> map) {
        // Loading is shown on the calling thread before the request and hidden in doFinally
        // however the stream ends.
        mRootView.showLoading();
        mModel.activityBuyVip(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) mRootView.hideLoading();
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BuyVIPBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BuyVIPBean> response) {
                        // There is no isSuccess check. The whole BaseResponse goes to
                        // getBuyVIPSuccess, and the view reads success or refusal from it.
                        if (mRootView != null) mRootView.getBuyVIPSuccess(response);
                    }
                });
    }

    /**
     * Saves the QR picture at imageUrl into the phone's gallery.
     */
    public void save(String imageUrl) {
        // A null or empty URL stops here with the failure text and sends no request.
        if (TextUtils.isEmpty(imageUrl)) {
            mRootView.showMessage("保存失败");
            return;
        }
        // Glide's submit().get() blocks until the bitmap is ready, so fromCallable runs it on the
        // IO scheduler. A loading failure goes to mErrorHandler, and the view gets no save
        // message.
        Observable.fromCallable(() -> Glide.with(mApplication).asBitmap().load(imageUrl).submit().get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Bitmap>(mErrorHandler) {
                    @Override
                    public void onNext(Bitmap bitmap) {
                        // Saving needs an Activity, taken from AppManager's current one. With
                        // none, the result counts as not saved.
                        Activity activity = AppManager.getAppManager().getCurrentActivity();
                        boolean saved = activity != null && SaveBitmapToPhoto.saveImageToGallery(activity, bitmap);
                        // Either outcome shows a message, the success text or the failure text, as
                        // long as the view still exists.
                        if (mRootView != null) mRootView.showMessage(saved ? "保存成功" : "保存失败");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both injected references are dropped after the base teardown.
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}

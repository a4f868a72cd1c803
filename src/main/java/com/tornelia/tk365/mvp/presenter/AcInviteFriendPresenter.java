/*
 * Drives the invite-friends screen. Each public method picks a model request keyed by the stored
 * user id and passes it to the private request helper. The helper runs the call off the main
 * thread, tracks its subscription, optionally shows loading, and hands a successful answer to the
 * matching view callback. The share, data and red-packet requests show loading, while the QR-code
 * and share-report calls run without it. onDestroy drops the error handler and the application, so
 * no references outlive the screen.
 */
package com.tornelia.tk365.mvp.presenter;

import android.app.Application;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.mvp.contract.InviteFriendsContract;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import java.util.Map;
import java.util.function.Consumer;

import javax.inject.Inject;

public class AcInviteFriendPresenter extends BasePresenter<InviteFriendsContract.Model, InviteFriendsContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;

    @Inject
    public AcInviteFriendPresenter(InviteFriendsContract.Model model, InviteFriendsContract.View rootView, RxErrorHandler errorHandler, Application application) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
    }

    /**
     * The id is read from SPUtils on every call, so a change of login between requests is picked
     * up; the stored int is sent as a string.
     */
    private String userId() {
        return String.valueOf(SPUtils.getInstance().getInt("user_id"));
    }

    /** type: the share channel the user picked. */
    public void getShare(int type) {
        // type is never sent to the server; the lambda captures it and hands it back to
        // getShareSuccess together with the data.
        request(mModel.getObserableShare(userId()), true, response -> mRootView.getShareSuccess(type, response.getData()));
    }

    public void getData() {
        request(mModel.getObservableData(userId()), true, response -> mRootView.getDataSuccess(response.getData()));
    }

    public void getInviteRedPacket() {
        request(mModel.getObservableInviteRedPacket(userId()), true, response -> mRootView.getInviteRedPacketSuccess());
    }

    public void getMyQrCode() {
        request(mModel.getObserableMyQrCode(userId()), false, response -> mRootView.getMyQrCodeSuccess(response.getData()));
    }

    public void shareSuccess(Map<String, Object> params) {
        // A successful answer is ignored; a refusal still shows the server's message through
        // request.
        request(mModel.getObserableShareSuccess(params), false, response -> { });
    }

    /** Answers on the main thread; a refusal shows the server's message. */
    private <R extends BaseResponse> void request(Observable<R> observable, boolean loading, Consumer<R> onSuccess) {
        // The first subscribeOn puts the network call on the io scheduler. The later
        // subscribeOn(mainThread) only sets where subscription starts, so the doOnSubscribe step,
        // with showLoading, runs on the main thread.
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // The subscription is registered with the presenter, so it is disposed when
                    // the presenter is torn down.
                    addDispose(disposable);
                    if (loading) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, and mRootView is checked
                    // because it may already be gone by then.
                    if (loading && mRootView != null) mRootView.hideLoading();
                })
                .subscribe(new ErrorHandleSubscriber<R>(mErrorHandler) {
                    @Override
                    public void onNext(R response) {
                        // An answer that arrives after the view is released is dropped.
                        if (mRootView == null) return;
                        if (response.isSuccess()) {
                            onSuccess.accept(response);
                        } else {
                            // A refusal with no message shows an empty string rather than null.
                            mRootView.showMessage(response.getMessage() == null ? "" : response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}

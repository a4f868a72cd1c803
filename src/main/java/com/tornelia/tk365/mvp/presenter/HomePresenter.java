/*
 * Most calls go through the private request helper, which runs the model observable on an io
 * thread and delivers the result to the view on the main thread. lastLotteryRecord and
 * getShareSuccess subscribe by hand because they handle a failed answer differently. The token
 * given to getIndexBanner decides whether the chat requests are also sent, while getAdList reads
 * the saved token itself. The error handler and Application are field injected and cleared in
 * onDestroy.
 */
package com.tornelia.tk365.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.mvp.contract.HomeContract;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 首页. Besides what the view asks for, it fetches the chat unread overview and the chat status
 * with the banner (signed-in users only), and offers the lottery picker when the current lottery
 * has no draw to show.
 */
@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    /** Advert positions: 17 is the top list, 18 the middle one. */
    private static final int AD_TOP = 17;
    private static final int AD_MIDDLE = 18;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the call off the main thread and hands a successful answer's data to onData; a failed
     * answer shows its message. With loading, the view's loading state wraps the call.
     */
    private <T> void request(Observable<BaseResponse<T>> observable, boolean loading, Consumer<T> onData) {
        // showLoading is called on the caller's thread before subscribing, and mRootView is not
        // null-checked here, so a loading request must be made while the view is attached.
        // doFinally hides the loading state only when loading was true, whether the call succeeds,
        // fails or is disposed.
        if (loading) mRootView.showLoading();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (loading && mRootView != null) mRootView.hideLoading();
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<T>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<T> response) {
                        if (mRootView == null) return;
                        // Success hands the data on even when it is null. A failure with a null or
                        // empty message shows nothing, unlike the hand-written subscribers below,
                        // which always call showMessage.
                        if (response.isSuccess()) {
                            try {
                                onData.accept(response.getData());
                            } catch (Exception e) {
                                // An exception from the view callback goes to this subscriber's
                                // onError and so to the error handler.
                                onError(e);
                            }
                        } else if (!TextUtils.isEmpty(response.getMessage())) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    public void getIndexBanner(String token) {
        // The banner request is started first. For a non-empty token, the unread overview and
        // speech state requests start right after it without waiting for its answer, so the three
        // answers can arrive in any order. A null or empty token skips both extras.
        request(mModel.getObserableIndexBanner(token), false, data -> mRootView.getIndexBannerSuccess(data));
        if (!TextUtils.isEmpty(token)) {
            getMessageOverview();
            getUserSpeechState();
        }
    }

    public void getIndexGg(String token) {
        request(mModel.getObserableGg(token), false, data -> mRootView.getGgSuccess(data));
    }

    public void getTopAdList() {
        getAdList(AD_TOP);
    }

    public void getMiddleAdList() {
        getAdList(AD_MIDDLE);
    }

    private void getAdList(int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("position", position);
        map.put("token", SPUtils.getInstance().getString("token"));
        // position is echoed back with the data because both advert lists share getAdListSuccess.
        // For example, getTopAdList sends 17 and the view receives 17 with its list.
        request(mModel.getObserable_adlist(map), false, data -> mRootView.getAdListSuccess(data, position));
    }

    /**
     * 最新开奖记录 of the current lottery. When the server has none for it, the lottery picker is
     * offered instead.
     */
    public void lastLotteryRecord(HomeContract.View view) {
        // The record goes to the view passed in, while the null check is on mRootView. A failed
        // answer or a success with null data starts getLotterySwitchButton as a second request. A
        // network error instead goes to the error handler and does not offer the picker.
        mModel.getObserable_lastLotteryRecord(String.valueOf(AppConstants.lotteryType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LastLotteryRecordBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LastLotteryRecordBean> response) {
                        if (mRootView == null) return;
                        if (response.isSuccess() && response.getData() != null) {
                            view.success(response.getData());
                        } else {
                            getLotterySwitchButton();
                        }
                    }
                });
    }

    public void getIndexColorData(String token, int color) {
        // The lottery type comes from AppConstants and is sent as a string together with color.
        request(mModel.getObserableIndexColor(String.valueOf(AppConstants.lotteryType), color), false,
                data -> mRootView.getHomeColorSuccess(data));
    }

    public void getIndexImageData(Map<String, Object> map) {
        request(mModel.getObserableIndexImage(map), true, data -> mRootView.getHomeImageSuccess(data));
    }

    public void getShare(Map<String, Object> map) {
        request(mModel.getObserableShare(map), true, data -> mRootView.getShareSuccess(data));
    }

    public void getShareSuccess(Map<String, Object> map) {
        // Subscribed by hand with a raw BaseResponse because no data is needed. A failure here
        // always calls showMessage, even when the message is empty, unlike the request helper.
        mModel.getObserableShareSuccess(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (mRootView == null) return;
                        if (response.isSuccess()) {
                            mRootView.getSubmitShareSuccess();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    public void getChatList(String token) {
        request(mModel.getObservableChatList(token), true, data -> mRootView.getChatListSuccess(data));
    }

    public void getWebVersionUrl() {
        request(mModel.getObservableWebVersionUrl(), true, data -> mRootView.getWebVersionUrlSuccess(data));
    }

    public void getLotterySwitchButton() {
        // Runs without a loading state; it is also called from lastLotteryRecord when no draw
        // record is available.
        request(mModel.getLotterySwitchButton(1), false, data -> mRootView.getLotterySwitchButtonSuccess(data));
    }

    /** 聊天室未读消息 for the menu badge. */
    public void getMessageOverview() {
        request(mModel.getMessageOverview("1"), false,
                data -> mRootView.reqDataSuccess(data));
    }

    /** 聊天室发言状态 (activity type 1: the chat room). */
    public void getUserSpeechState() {
        request(mModel.getObservableUserSpeechState("1"), false, data -> mRootView.getChatRoomStatusSuccess(data));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the presenter keeps no references once the page is
        // destroyed.
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}

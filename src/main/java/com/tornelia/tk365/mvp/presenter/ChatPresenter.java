/*
 * Drives the chat room screen: notices, website data, message pages, sending text and images, read
 * receipts, invitations, red envelopes, the latest draw, bets and recommendations. Most calls go
 * through request, which runs the model call on io, observes on the main thread and hands every
 * answer, accepted or refused, to a Result lambda. Each lambda then decides, often through check,
 * whether to call the view or show the server's message. getChatMessageList uses its own chain so
 * it can show and hide loading. Several calls read the token from SPUtils and start their map with
 * tokenMap.
 */
package com.tornelia.tk365.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.mvp.contract.ChatContract;
import com.tornelia.tk365.mvp.model.bean.ChatMessageListBean;
import com.tornelia.tk365.mvp.model.bean.ChatNoticeBean;
import com.tornelia.tk365.mvp.model.bean.ChatReCommendBean;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.orhanobut.dialogplus.DialogPlus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MultipartBody;

@ActivityScope
public class ChatPresenter extends BasePresenter<ChatContract.Model, ChatContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public ChatPresenter(ChatContract.Model model, ChatContract.View rootView) {
        super(model, rootView);
    }

    /** 请求结果: 成功交给 onSuccess, 失败提示服务器的消息 */
    private interface Result<T> {
        void onSuccess(BaseResponse<T> response);
    }

    /**
     * Refusals are not filtered here: the Result gets every answer, so each lambda tests isSuccess
     * itself or through check. Network errors go to mErrorHandler, and nothing here shows loading.
     */
    private <T> void request(Observable<BaseResponse<T>> observable, Result<T> result) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<T>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // The subscription is registered with the presenter, so teardown disposes
                        // it.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(BaseResponse<T> response) {
                        // An answer that arrives after the view is released is dropped before the
                        // lambda runs.
                        if (mRootView != null) {
                            result.onSuccess(response);
                        }
                    }
                });
    }

    /**
     * Returns true on success. Otherwise it shows getMessage and returns false, so the caller
     * skips its view callback. mRootView is used unchecked because every caller runs after a null
     * check on it.
     */
    private boolean check(BaseResponse<?> response) {
        if (response.isSuccess()) {
            return true;
        }
        mRootView.showMessage(response.getMessage());
        return false;
    }

    /**
     * A fresh mutable map on each call, so callers can add their own keys to it.
     */
    private static Map<String, Object> tokenMap(String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        return map;
    }

    public void getChatNoticeList(String token) {
        request(mModel.getChatNoticeList(tokenMap(token)), response -> {
            // On a refusal or missing data the view still gets a non-null, empty ChatNoticeBean,
            // and no message is shown.
            if (response.isSuccess() && response.getData() != null) {
                mRootView.getChatNoticeSuccess(response.getData());
            } else {
                mRootView.getChatNoticeSuccess(new ChatNoticeBean());
            }
        });
    }

    public void getChatWebsiteData(String token) {
        request(mModel.getChatWebsiteData(tokenMap(token)), response -> {
            // Unlike the notices, a refusal or missing data reaches the view as null, again with
            // no message.
            if (response.isSuccess() && response.getData() != null) {
                mRootView.getWebsiteDataSuccess(response.getData());
            } else {
                mRootView.getWebsiteDataSuccess(null);
            }
        });
    }

    public void getChatMessageList(Map<String, Object> map) {
        // Loading is shown on the caller's thread before subscribing, and doFinally hides it
        // whether the page loads, is refused or fails.
        mRootView.showLoading();
        mModel.getChatMessageList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChatMessageListBean>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(BaseResponse<ChatMessageListBean> response) {
                        // A refusal shows the server's message through check and skips
                        // getMessageSuccess.
                        if (mRootView != null && check(response)) {
                            mRootView.getMessageSuccess(response.getData());
                        }
                    }
                });
    }

    public void sendChatText(Map<String, Object> map) {
        request(mModel.sendChatText(map), response -> {
            if (check(response)) {
                // Only the answer's data reaches the view, and only when the send is accepted.
                mRootView.sendTextSuccess(response.getData());
            }
        });
    }

    public void postImage(List<MultipartBody.Part> parts) {
        request(mModel.postImage(parts), response -> {
            if (check(response)) {
                mRootView.sendChatImageSuccess(response.getData());
            }
        });
    }

    public void confirmHasRead(int chatRoomId, int recordId) {
        // The token is read from SPUtils when the call is made rather than passed in by the
        // caller.
        Map<String, Object> map = tokenMap(SPUtils.getInstance().getString("token"));
        map.put("chatRoomId", chatRoomId);
        map.put("recordId", recordId);
        request(mModel.confirmHasRead(map), response -> {
            // A refused read receipt is silent: no message is shown and no callback is made.
            if (response.isSuccess()) {
                mRootView.onReadSuccess();
            }
        });
    }

    /**
     * @param status 1 同意, 2 拒绝
     */
    public void processInvite(int chatRoomId, int recordId, int status, int position) {
        Map<String, Object> map = tokenMap(SPUtils.getInstance().getString("token"));
        map.put("chatRoomId", chatRoomId);
        map.put("recordId", recordId);
        map.put("status", status);
        request(mModel.processInvite(map), response -> {
            if (check(response)) {
                // Only status 1 becomes true, so any other value, not just 2, is reported as
                // refused; the position is passed back unchanged.
                mRootView.onProcessInviteSuccess(status == 1, position);
            }
        });
    }

    public void grabRedEnvelope(Map<String, Object> map, DialogPlus dialog, int position) {
        request(mModel.grabRedEnvelope(map), response -> {
            // The dialog is dismissed on any answer, accepted or refused, before the view hears of
            // it. A network failure goes to the error handler and leaves the dialog open.
            if (dialog != null) {
                dialog.dismiss();
            }
            // The view gets only the success flag and the position; a refusal shows no server
            // message here.
            mRootView.getgrabRedEnvelopeResult(response.isSuccess(), position);
        });
    }

    public void lastLotteryRecord(Activity activity, Map<String, Object> map) {
        request(mModel.lastLotteryRecord(map), response -> {
            LastLotteryRecordBean data = response.getData();
            // A finishing activity is not updated, and a refusal or empty data is silent.
            if (response.isSuccess() && data != null && !activity.isFinishing()) {
                mRootView.success(data);
            }
        });
    }

    public void getSubmitLotteryUserBet(Map<String, Object> map) {
        request(mModel.getSubmitLotteryUserBet(map), response -> {
            if (check(response)) {
                mRootView.getSubmitLotteryUserBetSuccess();
            }
        });
    }

    public void getChatRecommendDetail(int typeId) {
        Map<String, Object> map = tokenMap(SPUtils.getInstance().getString("token"));
        // The token comes from SPUtils, and typeId is the only other key sent.
        map.put("typeId", typeId);
        request(mModel.getChatRecommendDetail(map), response -> {
            ChatReCommendBean data = response.getData();
            // The view is called only when check passes and the data is non-null; an accepted
            // answer with null data is dropped without any message.
            if (check(response) && data != null) {
                mRootView.getChatRecommendDetailSuccess(data);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        // Both injected references are cleared after super.onDestroy, so the presenter holds
        // neither once the screen is gone.
        this.mApplication = null;
    }
}

/*
 * Presenter for a member search screen with two requests, a keyword search and an invite. Each one
 * sends the caller's parameter map through the model on an io thread and delivers the answer to
 * the view on the main thread. Each subscription is passed to addDispose, which ties it to the
 * presenter's lifetime. Every callback checks mRootView for null before touching it, and a failed
 * answer shows the server's message.
 */
package com.tornelia.tk365.mvp.presenter;

import android.app.Application;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.contract.ChatSearchMemberActivityContract;
import com.tornelia.tk365.mvp.model.bean.UserListBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ChatSearchMemberActivityPresenter extends BasePresenter<ChatSearchMemberActivityContract.Model, ChatSearchMemberActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public ChatSearchMemberActivityPresenter(ChatSearchMemberActivityContract.Model model, ChatSearchMemberActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The map goes to the model unchanged. doFinally hides the loading state whether the call
     * succeeds, fails or is disposed, but this method never calls showLoading itself.
     */
    public void searchUserByKeyword(Map<String, Object> map) {
        mModel.searchUserByKeyword(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserListBean>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(BaseResponse<UserListBean> response) {
                        if (mRootView == null) {
                            return;
                        }
                        // A successful answer with null data falls to the else branch and shows
                        // the answer's message instead of reporting success.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.onSearchSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * position is captured by the subscriber and handed back unchanged to onInviteSuccess. Unlike
     * the search, this request hides no loading state when it finishes.
     */
    public void inviteNewMember(Map<String, Object> map, int position) {
        mModel.inviteNewMember(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (mRootView == null) {
                            return;
                        }
                        // On success the view first gets a fixed confirmation message and then
                        // onInviteSuccess, in that order.
                        if (response.isSuccess()) {
                            mRootView.showMessage("邀请已发送");
                            mRootView.onInviteSuccess(position);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * The handler and Application are cleared after super.onDestroy, so the presenter holds no
     * references to them once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}

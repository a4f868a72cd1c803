/*
 * Holds only the injected error handler and application, which ChatPartPresenter_MembersInjector
 * sets after construction, and nulls both in onDestroy. @ActivityScope ties one instance to one
 * activity component.
 */
package com.tornelia.tk365.mvp.presenter;

import android.app.Application;

import com.tornelia.tk365.mvp.contract.ChatPartContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The hub's lists are loaded by its two fragments; the presenter holds no requests of its own.
 */
@ActivityScope
public class ChatPartPresenter extends BasePresenter<ChatPartContract.Model, ChatPartContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public ChatPartPresenter(ChatPartContract.Model model, ChatPartContract.View rootView) {
        // The constructor takes only model and view; the two fields arrive later through the
        // members injector.
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}

/*
 * Presenter over the socket contract that holds an injected error handler and Application,
 * clearing both on destroy so the presenter stops referencing them.
 */
package com.tornelia.tk365.app.service;

import android.app.Application;

import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SocketPresenter extends BasePresenter<SocketConnect.Model, SocketConnect.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}

/*
 * Fetches one GPCBean for the given token. The model's observable runs on an io thread, the answer
 * comes back on the main thread, and the subscription is added to the presenter's disposables. The
 * error handler arrives through the constructor rather than field injection and is dropped in
 * onDestroy.
 */
package com.tornelia.tk365.mvp.presenter;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.contract.GPCContract;
import com.tornelia.tk365.mvp.model.bean.GPCBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the website directory.
 */
@FragmentScope
public class GPCPresenter extends BasePresenter<GPCContract.Model, GPCContract.View> {
    private RxErrorHandler mErrorHandler;

    @Inject
    public GPCPresenter(GPCContract.Model model, GPCContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getData(String token) {
        mModel.getObservableData(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GPCBean>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<GPCBean> response) {
                        // There are three outcomes. Success with data goes to getDataSuccess, and
                        // failure shows the server's message. Success with null data matches
                        // neither branch, so the view hears nothing.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.getDataSuccess(response.getData());
                        } else if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the presenter keeps no reference to the handler once
        // it is destroyed.
        this.mErrorHandler = null;
    }
}

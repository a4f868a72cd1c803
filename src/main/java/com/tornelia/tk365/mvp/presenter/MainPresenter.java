/*
 * Runs the main screen's start-up dialogs as one chain. getVersionInfo's doFinally calls
 * getCompanyAccountRemindPopList, and the view calls getNoticeList from the reminder callback. The
 * only shared state is remindRequested, which lets the reminder step fire once per presenter.
 * mErrorHandler and mApplication are filled by field injection after the constructor has run, so
 * they are null inside the constructor.
 */
package com.tornelia.tk365.mvp.presenter;

import android.app.Application;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.mvp.contract.MainContract;
import com.tornelia.tk365.mvp.model.bean.IndexNoticeBean;
import com.tornelia.tk365.mvp.model.bean.VersionBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 主页: version check, then the company-account reminder, then the day's notices.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    /**
     * Field injection: MainPresenter_MembersInjector assigns this after construction, which is why
     * the field is package-private rather than private.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    /** The reminder chain runs after the first version check only, not after a manual one. */
    private boolean remindRequested;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 版本信息. Whatever the answer, the reminder and notice dialogs follow it, so they queue
     * behind the update prompt.
     */
    public void getVersionInfo(String type) {
        // doFinally runs after success, error or disposal, so the reminder request is made even
        // when the version check fails.
        mModel.getObserableVersion(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::getCompanyAccountRemindPopList)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VersionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VersionBean> response) {
                        // A refused version answer shows nothing; only success reaches
                        // successVersion.
                        if (mRootView == null) return;
                        if (response.isSuccess()) {
                            mRootView.successVersion(response.getData());
                        }
                    }
                });
    }

    /**
     * 公司账户提醒; the view goes on to the notices from its callback.
     */
    private void getCompanyAccountRemindPopList() {
        // Returns early when the model is null or the reminder was already requested. For example,
        // a second getVersionInfo call finds remindRequested true and stops here.
        if (mModel == null || remindRequested) return;
        // The flag is set before the request is sent, so a failed reminder request is not retried
        // by later version checks.
        remindRequested = true;
        Map<String, Object> map = new HashMap<>();
        // The token is read from SPUtils under the key "token".
        map.put("token", SPUtils.getInstance().getString("token"));
        mModel.getCompanyAccountRemindPopList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IndexNoticeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<IndexNoticeBean> response) {
                        if (mRootView == null) return;
                        // A refusal still calls the view, with null data, so the chain can go on
                        // to the notices. A stream error goes only to the error handler, and the
                        // view gets no callback.
                        mRootView.getCompanyAccountRemindPopListSuccess(response.isSuccess() ? response.getData() : null);
                    }
                });
    }

    /**
     * 首页公告 (position 1: the notices shown when the app opens).
     */
    public void getNoticeList(String token) {
        // Refusals are dropped silently; only a successful answer reaches getIndexNoticeSuccess.
        mModel.getObserableIndexNotice("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IndexNoticeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<IndexNoticeBean> response) {
                        if (mRootView == null) return;
                        if (response.isSuccess()) {
                            mRootView.getIndexNoticeSuccess(response.getData());
                        }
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

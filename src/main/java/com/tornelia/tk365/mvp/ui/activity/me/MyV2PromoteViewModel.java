/*
 * Fetches invitation data through UserRepository and publishes it on two SingleLiveEvent fields
 * for screens to observe. Each method passes the caller's InterfaceRequestStatus on to the
 * repository. Its observer then either posts the payload or shows the server message or exception
 * message as a toast, using the stored Application.
 */
package com.tornelia.tk365.mvp.ui.activity.me;

import android.app.Application;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.network.SingleLiveEvent;
import com.tornelia.tk365.app.network.repository.UserRepository;
import com.tornelia.tk365.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.tk365.base.BaseViewModel;
import com.tornelia.tk365.mvp.model.bean.MyInviteStatBean;
import com.tornelia.tk365.mvp.model.bean.MyV2PromoteBaseBean;
import com.tornelia.tk365.mvp.model.bean.MyV2PromoteBean;
import com.suntek.commonlibrary.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.List;
import java.util.Map;

public class MyV2PromoteViewModel extends BaseViewModel {
    /**
     * Receives the level-specific list from myInvite; postValue lets it be set from a non-main
     * thread.
     */
    public SingleLiveEvent<List<MyV2PromoteBean>> myV2PromoteBeanList = new SingleLiveEvent<>();
    public SingleLiveEvent<MyInviteStatBean> myInviteStatBean = new SingleLiveEvent<>();

    /**
     * Kept so the toast calls inside the anonymous observers have a Context.
     */
    Application mApplication;

    public MyV2PromoteViewModel(Application application) {
        super(application);
        mApplication = application;
    }

    /**
     * 我的推广列表
     */
    public void myInvite(Map<String, Object> params, int level, InterfaceRequestStatus mInterfaceRequestStatus) {
        UserRepository.getInstance().myInvite(params , mInterfaceRequestStatus ,new BlockingBaseObserver<BaseResponse<MyV2PromoteBaseBean>>() {
            @Override
            public void onNext(BaseResponse<MyV2PromoteBaseBean> response) {
                if (response.isSuccess()) {
                    // Only level 1 selects the first-level list; every other value, for example 2
                    // or 0, posts the second-level list.
                    if (level == 1) {
                        myV2PromoteBeanList.postValue(response.getData().getFirstLevelList());
                    } else {
                        myV2PromoteBeanList.postValue(response.getData().getSecondLevelList());
                    }
                } else {
                    // A failed response posts nothing, so this toast is the only feedback.
                    ToastUtils.showMessage(mApplication, response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors such as network or parsing failures also end as a toast of the exception
                // message, and no event is posted.
                ToastUtils.showMessage(mApplication, e.getMessage());
            }
        });
    }

    /**
     * 我的推广汇总
     */
    public void myInviteStat(Map<String, Object> params, InterfaceRequestStatus mInterfaceRequestStatus) {
        UserRepository.getInstance().myInviteStat(params, mInterfaceRequestStatus, new BlockingBaseObserver<BaseResponse<MyInviteStatBean>>() {
            @Override
            public void onNext(BaseResponse<MyInviteStatBean> response) {
                if (response.isSuccess()) {
                    // Posts the whole stat payload; unlike myInvite, there is no level selection.
                    myInviteStatBean.postValue(response.getData());
                } else {
                    ToastUtils.showMessage(mApplication, response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showMessage(mApplication, e.getMessage());
            }
        });
    }
}

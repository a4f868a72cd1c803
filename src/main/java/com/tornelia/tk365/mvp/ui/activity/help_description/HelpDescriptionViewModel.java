/*
 * Fetches help entries through AmoyMarketRepository.getHelp and publishes the payload as an event
 * for the help screen, showing the server or exception message as a toast when the call fails.
 */
package com.tornelia.tk365.mvp.ui.activity.help_description;

import android.app.Application;
import android.util.Log;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.network.SingleLiveEvent;
import com.tornelia.tk365.app.network.repository.AmoyMarketRepository;
import com.tornelia.tk365.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.tk365.base.BaseViewModel;
import com.tornelia.tk365.mvp.model.bean.ArticleMarketHelp;
import com.suntek.commonlibrary.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

public class HelpDescriptionViewModel extends BaseViewModel {

    /**
     * Carries the whole ArticleMarketHelp payload; the activity reads only its advert list.
     */
    public SingleLiveEvent<ArticleMarketHelp> articleMarketHelpBean = new SingleLiveEvent<>();
    Application mApplication;

    public HelpDescriptionViewModel(Application application) {
        super(application);
        this.mApplication = application;
    }


    /**
     * Requests the help data through getHelp; the status callback is passed to the repository
     * unchanged and not called here.
     */
    public void getLotterySwitchButton(InterfaceRequestStatus interfaceRequestStatus) {
        AmoyMarketRepository.getInstance().getHelp(interfaceRequestStatus, new BlockingBaseObserver<BaseResponse<ArticleMarketHelp>>() {
            @Override
            public void onNext(BaseResponse<ArticleMarketHelp> articleMarketHelpBaseResponse) {
                // Logs every response at error level, whether or not it succeeded.
                Log.e("getLotterySwitchButton", "onNext===listBaseResponse========" + articleMarketHelpBaseResponse);
                if (articleMarketHelpBaseResponse.isSuccess()) {
                    // Posted from whichever thread delivers the reply; the observer runs
                    // afterwards on the main thread.
                    articleMarketHelpBean.postValue(articleMarketHelpBaseResponse.getData());
                } else {
                    ToastUtils.showMessage(mApplication, articleMarketHelpBaseResponse.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Nothing is posted on failure, so the list already shown stays as it is.
                ToastUtils.showMessage(mApplication, e.getMessage());
                Log.e("getLotterySwitchButton", "onError===onError====e====" + e);
            }
        });
    }
}

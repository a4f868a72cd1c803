/*
 * Issues the market section's three network requests through the AmoyMarketRepository singleton
 * and exposes each result as a live event that AmoyMarketFragment observes. Every callback follows
 * one pattern: a successful response posts its data to the matching event, while an unsuccessful
 * response or an error shows a toast through the Application context and posts nothing, so
 * observers see no change.
 */
package com.tornelia.tk365.mvp.ui.fragment.amoy_market;

import android.app.Application;
import android.util.Log;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.network.SingleLiveEvent;
import com.tornelia.tk365.app.network.repository.AmoyMarketRepository;
import com.tornelia.tk365.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.tk365.base.BaseViewModel;
import com.tornelia.tk365.mvp.model.bean.DialogLotteryButtonListBean;
import com.tornelia.tk365.mvp.model.bean.amoy.AmoyHomeBean;
import com.tornelia.tk365.mvp.model.bean.amoy.AmoyNoticListBean;
import com.suntek.commonlibrary.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.List;

public class AmoyMarketViewModel extends BaseViewModel {

    /**
     * Header counters and period data, posted only after a successful index response.
     */
    public SingleLiveEvent<AmoyHomeBean> amoyHomeBean = new SingleLiveEvent<>();
    /**
     * Picker entries; each value posted here makes the fragment open the lottery dialog.
     */
    public SingleLiveEvent<List<DialogLotteryButtonListBean>> dialogLotteryButtonListBean = new SingleLiveEvent<>();
    /**
     * Notice list, which the fragment joins into a single banner string.
     */
    public SingleLiveEvent<AmoyNoticListBean> amoyNoticListBean = new SingleLiveEvent<>();


    /**
     * Kept so that toasts can be shown from the callbacks without holding an Activity context.
     */
    private Application mApplication;

    public AmoyMarketViewModel(Application application) {
        super(application);
        this.mApplication = application;
    }

    /**
     * 模块首页列表请求
     */
    public void articleMarketIndex() {
        AmoyMarketRepository.getInstance().articleMarketIndex(new BlockingBaseObserver<BaseResponse<AmoyHomeBean>>() {

            @Override
            public void onNext(BaseResponse<AmoyHomeBean> response) {
                Log.e("articleMarketIndex", "onNext" + "===listBaseResponse========" + response);
                if (response.isSuccess()) {
                    // postValue works from any thread, so delivery does not depend on which thread
                    // this callback runs on.
                    amoyHomeBean.postValue(response.getData());
                } else {
                    ToastUtils.showMessage(mApplication, response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showMessage(mApplication, e.getMessage());
                Log.e("articleMarketIndex", "onError" + "===onError====e====" + e);
            }

        });
    }

        /**
         * 模块首页公告请求
         */
        public void articleMarketNoticeList() {
            // Follows the same success, toast and error pattern as articleMarketIndex, but for the
            // notice list.
            AmoyMarketRepository.getInstance().articleMarketNoticeList(new BlockingBaseObserver<BaseResponse<AmoyNoticListBean>>() {

                @Override
                public void onNext(BaseResponse<AmoyNoticListBean> response) {
                    Log.e("articleMarketNoticeList", "onNext" + "===listBaseResponse========" + response);
                    if (response.isSuccess()) {
                        amoyNoticListBean.postValue(response.getData());
                    } else {
                        ToastUtils.showMessage(mApplication, response.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtils.showMessage(mApplication, e.getMessage());
                    Log.e("articleMarketNoticeList", "onError" + "===onError====e====" + e);
                }

            });
        }

    /**
     * 获取彩票切换列表
     */
    public void getLotterySwitchButton(InterfaceRequestStatus interfaceRequestStatus) {
        // Only this request takes the request-status object, which the fragment implements with
        // its loading-dialog show and hide methods.
        AmoyMarketRepository.getInstance().getLotterySwitchButton(interfaceRequestStatus,new BlockingBaseObserver<BaseResponse<List<DialogLotteryButtonListBean>>>() {

            @Override
            public void onNext(BaseResponse<List<DialogLotteryButtonListBean>> response) {
                Log.e("getLotterySwitchButton", "onNext" + "===listBaseResponse========" + response);
                if (response.isSuccess()) {
                    dialogLotteryButtonListBean.postValue(response.getData());
                } else {
                    ToastUtils.showMessage(mApplication, response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A thrown error is shown as a toast with its message and logged, and nothing is
                // posted to the picker event.
                ToastUtils.showMessage(mApplication, e.getMessage());
                Log.e("getLotterySwitchButton", "onError" + "===onError====e====" + e);
            }

        });
    }

}

/*
 * Fetches one page of selling records through the market repository and hands the list to the
 * activity's observer. The caller builds the request map and passes its own
 * InterfaceRequestStatus, and both go to the repository with it. A successful response posts its
 * data to sellingHistoryBeanListBean. An unsuccessful response or a failed call only shows a toast
 * and posts nothing, so the activity's pageNum stays where it was and the next load-more asks for
 * the same page.
 */
package com.tornelia.tk365.mvp.ui.activity.taoliao;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.network.SingleLiveEvent;
import com.tornelia.tk365.app.network.repository.AmoyMarketRepository;
import com.tornelia.tk365.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.tk365.base.BaseViewModel;
import com.tornelia.tk365.mvp.model.bean.SellingHistoryBean;
import com.suntek.commonlibrary.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.List;
import java.util.Map;

public class SellingHistoryViewModel extends BaseViewModel {
    public SingleLiveEvent<List<SellingHistoryBean>> sellingHistoryBeanListBean = new SingleLiveEvent<>();

    Application mApplication;

    public SellingHistoryViewModel(@NonNull Application application) {
        super(application);
        this.mApplication = application;
    }

    public void getListMarketArticleSellRecord(Map<String, Object> map, InterfaceRequestStatus requestStatus) {
        AmoyMarketRepository.getInstance().getListMarketArticleSellRecord(map, requestStatus, new BlockingBaseObserver<BaseResponse<List<SellingHistoryBean>>>() {
            @Override
            public void onNext(BaseResponse<List<SellingHistoryBean>> response) {
                if (response.isSuccess()) {
                    // The data may be null; the activity's observer still replaces the list for
                    // page 1 and skips the append for later pages.
                    sellingHistoryBeanListBean.postValue(response.getData());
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

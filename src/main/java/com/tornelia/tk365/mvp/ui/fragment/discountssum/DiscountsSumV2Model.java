/*
 * Fetches one page of list entries of a given type through the repository and hands successful
 * results to observers through listSingleLiveEvent. Failures only show a toast.
 */
package com.tornelia.tk365.mvp.ui.fragment.discountssum;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.network.SingleLiveEvent;
import com.tornelia.tk365.app.network.repository.AmoyMarketRepository;
import com.tornelia.tk365.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.tk365.base.BaseViewModel;
import com.tornelia.tk365.mvp.model.bean.TreasureHuntBean;
import com.suntek.commonlibrary.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscountsSumV2Model extends BaseViewModel {


  public SingleLiveEvent<List<TreasureHuntBean>> listSingleLiveEvent = new SingleLiveEvent<>();

  /**
   * The application is kept so toasts can be shown without an activity.
   */
  Application mApplication;
  public DiscountsSumV2Model(@NonNull Application application) {
    super(application);
    mApplication=application;
  }



  /**
   * type selects the list; the fragments pass 1 for the first tab and 2 for the second. The status
   * listener is passed on to the repository with the request.
   */
  public void getTreasureHuntList(int type,int pageNum,InterfaceRequestStatus iInterfaceRequestStatus) {

    Map<String, Object> param = new HashMap<>();
    param.put("type",type);// 1 网址大全 ,  2 担保平台，
    param.put("pageNum",pageNum);// 页码
    //直接获取
    AmoyMarketRepository.getInstance().getTreasureHuntList(param,iInterfaceRequestStatus,new BlockingBaseObserver<BaseResponse<List<TreasureHuntBean>>>(){

      @Override
      public void onNext(BaseResponse<List<TreasureHuntBean>> stringBaseResponse) {

        if (stringBaseResponse.isSuccess()) {
          // The posted list may be empty. Each fragment decides from its own requestedPage whether
          // it replaces or extends its list.
          listSingleLiveEvent.postValue(stringBaseResponse.getData());

        } else {
          ToastUtils.showMessage(mApplication,stringBaseResponse.getMessage());
        }

      }

      @Override
      public void onError(Throwable e) {
          // Nothing is posted on error, so a fragment's pageNum does not advance.
          ToastUtils.showMessage(mApplication,e.getMessage());
      }
    });

  }



}

/*
 * Feeds a video fragment with three independent loads: recommendations for a lottery type, the
 * latest draw of that type, and pages of past draw videos. The first two build their own query
 * maps from the type, while the video load takes a map built by the caller. All three share the
 * request helper, which runs the call on IO and delivers on the main thread. The helper also
 * registers the subscription for disposal and passes each answer's data to a view callback, or its
 * message to showMessage.
 */
package com.tornelia.tk365.mvp.presenter;

import androidx.fragment.app.Fragment;

import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.contract.LotteryVideoZBContract;
import com.tornelia.tk365.mvp.model.bean.LastLotteryRecordBean;
import com.tornelia.tk365.mvp.model.bean.ListLotteryRecommendBean;
import com.tornelia.tk365.mvp.model.bean.LotteryVideoRecordBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class LotteryVideoZBPresenter extends BasePresenter<LotteryVideoZBContract.Model, LotteryVideoZBContract.View> {
    private RxErrorHandler mErrorHandler;

    @Inject
    public LotteryVideoZBPresenter(LotteryVideoZBContract.Model model, LotteryVideoZBContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void listLotteryRecommend(int type) {
        // A new map for each call; for type 3 the request carries only lotteryType=3.
        Map<String, Object> map = new HashMap<>();
        map.put("lotteryType", type);
        request(mModel.listLotteryRecommend(map), list -> mRootView.listLotteryRecommendSuccess(list));
    }

    /**
     * The latest draw of the type; the fragment's pushed draws come through its host as refresh.
     */
    public void lastLotteryRecord(Fragment fragment, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("lotteryType", type);
        // The id comes from Utils.getLotteryid for the same type. For type 2 the map therefore
        // holds lotteryType=2 plus whatever that helper returns for 2.
        map.put("lotteryId", Utils.getLotteryid(type));
        request(mModel.getObserable_lastLotteryRecord(map), bean -> mRootView.success(bean));
    }

    public void listLotteryVideo(Map<String, Object> map, boolean loadMore) {
        // loadMore is returned to listLotteryVideoSuccess unchanged along with the list; the
        // presenter keeps no paging state.
        request(mModel.listLotteryVideo(map), list -> mRootView.listLotteryVideoSuccess(list, loadMore));
    }

    /**
     * Runs the call off the main thread and hands a successful answer's data to the view; a
     * failure's message is shown.
     */
    private <T> void request(Observable<BaseResponse<T>> observable, Consumer<T> onData) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<T>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<T> response) {
                        // No view held means the answer is dropped without touching either
                        // callback.
                        if (mRootView == null) {
                            return;
                        }
                        if (response.isSuccess()) {
                            try {
                                onData.accept(response.getData());
                            } catch (Exception e) {
                                // Consumer.accept declares a checked Exception; wrapping it lets
                                // the callback run inside onNext.
                                throw new RuntimeException(e);
                            }
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}

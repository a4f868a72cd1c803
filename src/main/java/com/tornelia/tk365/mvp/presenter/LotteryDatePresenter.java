/*
 * Loads the list of lottery dates for a caller-built query map and passes it to the view. The
 * public method only chooses the model call and the view callback. The private request helper does
 * the threading, registers the subscription for disposal and splits the answer: data goes to the
 * callback, or the message goes to showMessage. Stream errors are not shown by this code; they go
 * to the injected RxErrorHandler.
 */
package com.tornelia.tk365.mvp.presenter;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.mvp.contract.LotteryDateContract;
import com.tornelia.tk365.mvp.model.bean.ListLotteryDateBean;
import com.jess.arms.di.scope.ActivityScope;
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

@ActivityScope
public class LotteryDatePresenter extends BasePresenter<LotteryDateContract.Model, LotteryDateContract.View> {
    private RxErrorHandler mErrorHandler;

    @Inject
    public LotteryDatePresenter(LotteryDateContract.Model model, LotteryDateContract.View rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void listLotteryDate(Map<String, Object> map) {
        // The lambda reads mRootView when request calls it on the main thread, after the view
        // check, rather than capturing the view now.
        request(mModel.getObserable_listLotteryDate(map), bean -> mRootView.success(bean));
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
                        // With no view attached, the answer is dropped before either branch runs.
                        if (mRootView == null) {
                            return;
                        }
                        if (response.isSuccess()) {
                            try {
                                onData.accept(response.getData());
                            } catch (Exception e) {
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

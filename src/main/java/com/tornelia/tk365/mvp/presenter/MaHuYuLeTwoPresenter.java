/*
 * Serves a second game lobby screen: the game list, the "game" banners, a game's open URL and the
 * account balance. Each public method passes its model observable, a loading flag and a view
 * callback to request. request runs the call on IO, ties it to the presenter with addDispose, and
 * toggles the loading view only when asked. On the main thread a successful response goes to the
 * callback and a refused one to showMessage. The handler and application arrive through the
 * constructor and are nulled in onDestroy.
 */
package com.tornelia.tk365.mvp.presenter;

import android.app.Application;

import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.mvp.contract.MaHuYuLeTwoContract;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import java.util.Map;
import java.util.function.Consumer;

import javax.inject.Inject;

public class MaHuYuLeTwoPresenter extends BasePresenter<MaHuYuLeTwoContract.Model, MaHuYuLeTwoContract.View> {
    /**
     * Package-private. It is passed to each ErrorHandleSubscriber in request, so it must be
     * non-null when a request starts.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;

    @Inject
    public MaHuYuLeTwoPresenter(MaHuYuLeTwoContract.Model model, MaHuYuLeTwoContract.View rootView, RxErrorHandler errorHandler, Application application) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
    }

    public void requestGameList(Map<String, Object> params, boolean isRefresh) {
        // With isRefresh true no loading view is shown; with false it is. The same flag travels to
        // getGameList unchanged.
        request(mModel.requestGameList(params), !isRefresh,
                response -> mRootView.getGameList(response.getData(), isRefresh));
    }

    public void getIndexBanner() {
        request(mModel.getObserableIndexBanner("game"), false,
                response -> mRootView.getIndexBannerSuccess(response.getData()));
    }

    public void gameOpenUrl(Map<String, Object> params) {
        // Only this call and a non-refresh list load show the loading view.
        request(mModel.gameOpenUrl(params), true, response -> mRootView.getGameOpenUrl(response.getData()));
    }

    public void getAmountBalance(Map<String, Object> params) {
        // The balance loads quietly, without the loading view.
        request(mModel.getAmountBalance(params), false,
                response -> mRootView.getAmountBalanceSuccess(response.getData()));
    }

    /** Answers on the main thread; a refusal shows the server's message. */
    private <R extends BaseResponse> void request(Observable<R> observable, boolean loading, Consumer<R> onSuccess) {
        // subscribeOn(io) nearest the source runs the request on IO. The following
        // subscribeOn(mainThread) governs doOnSubscribe, so showLoading is called on the main
        // thread.
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    if (loading) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs on success, error or disposal; the loading view is hidden only if it
                    // was shown and the view still exists.
                    if (loading && mRootView != null) mRootView.hideLoading();
                })
                .subscribe(new ErrorHandleSubscriber<R>(mErrorHandler) {
                    @Override
                    public void onNext(R response) {
                        if (mRootView == null) return;
                        if (response.isSuccess()) {
                            // The whole response is handed over, and each caller extracts getData
                            // for its own view method.
                            onSuccess.accept(response);
                        } else {
                            // A refusal without a message still calls showMessage, with an empty
                            // string.
                            mRootView.showMessage(response.getMessage() == null ? "" : response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}

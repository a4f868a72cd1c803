/*
 * Every public method builds or takes a parameter map and goes through the private request helper.
 * The helper runs the model call on an io thread and registers the subscription for disposal. On
 * the main thread it passes the answer's data to the given view callback. Requests that carry a
 * token read the saved token from SPUtils on each call, so a change in the stored token is picked
 * up by the next request. guessDetail and getByPeriod use the same model call and the same view
 * callback.
 */
package com.tornelia.tk365.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.tornelia.tk365.app.BaseResponse;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.mvp.contract.GuessDetailContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 幽默猜测详情. Sends the page's requests and hands each answer to its view callback; a
 * failed answer shows the server's message.
 */
@ActivityScope
public class GuessDetailPresenter extends BasePresenter<GuessDetailContract.Model, GuessDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public GuessDetailPresenter(GuessDetailContract.Model model, GuessDetailContract.View rootView) {
        super(model, rootView);
    }

    private static String token() {
        // Read on every call rather than cached, so the value always matches what is saved at that
        // moment.
        return SPUtils.getInstance().getString("token");
    }

    /** guessId "" opens the latest guess; reload "0" counts a view. */
    public void guessDetail(String guessId, String reload) {
        Map<String, Object> params = new HashMap<>();
        // A null guessId becomes the empty string, so the key is always present in the map.
        params.put("guessId", guessId == null ? "" : guessId);
        params.put("reload", reload);
        params.put("token", token());
        request(mModel.getObserable_getGuessDetail(params), true, data -> mRootView.guessDetailSuccess(data));
    }

    /** A period of the guess is a guess of its own: it is shown as the page's guess. */
    public void getByPeriod(String guessId) {
        Map<String, Object> params = new HashMap<>();
        params.put("guessId", guessId);
        // Fixed at "0", unlike guessDetail where the caller chooses reload.
        params.put("reload", "0");
        params.put("token", token());
        request(mModel.getObserable_getGuessDetail(params), true, data -> mRootView.guessDetailSuccess(data));
    }

    public void listPeriod(String year) {
        Map<String, Object> params = new HashMap<>();
        params.put("year", year);
        request(mModel.getObserable_listPeriod(params), true, data -> mRootView.listPeriodSuccess(data));
    }

    public void vote(String voteId, String animalId) {
        Map<String, Object> params = new HashMap<>();
        params.put("voteId", voteId);
        params.put("animalId", animalId);
        params.put("token", token());
        request(mModel.getObserable_vote(params), true, data -> mRootView.voteSuccess(data));
    }

    public void thumbUp(int position, int listType, int parentPosition, Map<String, Object> params) {
        // The three ints are captured and handed back unchanged to thumbUpSuccess; the answer's
        // data is ignored.
        request((Observable) mModel.getObservableThumbUp(params), true, data -> mRootView.thumbUpSuccess(position, listType, parentPosition));
    }

    public void commitCollect(Map<String, Object> params) {
        request((Observable) mModel.getObservableCommitCollect(params), true, data -> mRootView.commitCocernSuccess());
    }

    public void concernCollect(Map<String, Object> params) {
        request((Observable) mModel.getObservableCollectCancel(params), true, data -> mRootView.concernCancelSuccess());
    }

    public void getFindHotComment(Map<String, Object> params) {
        // The comment lists pass false, so no loading state is shown for them, though the helper
        // still calls hideLoading when they finish.
        request(mModel.getObservableHotComment(params), false, data -> mRootView.getHotCommentSuccess(data));
    }

    public void getFindLatestComment(Map<String, Object> params) {
        request(mModel.getObservableLatestComment(params), false, data -> mRootView.getLatestCommentSuccess(data));
    }

    public void getAdList() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 8);
        request(mModel.getObserable_adlist(params), false, data -> mRootView.getAdListSuccess(data));
    }

    public void getShare(Map<String, Object> params) {
        request(mModel.getObserableShare(params), false, data -> mRootView.getShareSuccess(data));
    }

    public void getShareSuccess(Map<String, Object> params) {
        request((Observable) mModel.getObserableShareSuccess(params), false, data -> mRootView.getSubmitShareSuccess());
    }

    public void requestGameOpenUrl(Map<String, Object> params) {
        request(mModel.gameOpenUrl(params), true, data -> mRootView.getGameOpenUrl(data));
    }

    /**
     * Runs the call off the main thread and hands a successful answer's data (may be null) to
     * onData on the main thread; a failure shows the server's message.
     */
    private <T> void request(Observable<? extends BaseResponse<T>> observable, boolean loading, Consumer<T> onData) {
        // The first subscribeOn puts the model call on an io thread. The later
        // subscribeOn(mainThread) makes the doOnSubscribe above it run on the main thread, so
        // showLoading touches the view there. doFinally calls hideLoading whatever the loading
        // flag was, after success, failure or disposal.
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (loading && mRootView != null) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse<T>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<T> response) {
                        if (mRootView == null) {
                            return;
                        }
                        // Success hands the data on even when it is null, so every onData callback
                        // here must accept null.
                        if (response.isSuccess()) {
                            try {
                                onData.accept(response.getData());
                            } catch (Exception e) {
                                // An exception thrown by the view callback goes to this
                                // subscriber's onError and so to the error handler, instead of
                                // escaping onNext.
                                onError(e);
                            }
                        } else {
                            // If the message is null or empty, subMsg is used instead, and if that
                            // is null too, the empty string. For example, message "" with subMsg
                            // "x" shows "x", and showMessage never receives null.
                            String message = !TextUtils.isEmpty(response.getMessage()) ? response.getMessage() : response.getSubMsg();
                            mRootView.showMessage(message == null ? "" : message);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The injected references are cleared after super.onDestroy, so nothing is held once the
        // page is gone.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}

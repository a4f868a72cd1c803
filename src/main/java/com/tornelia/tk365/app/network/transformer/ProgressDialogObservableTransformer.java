/*
 * Moves a request onto background and main threads and, when given a status listener, brackets it
 * with show and hide loading calls.
 */
package com.tornelia.tk365.app.network.transformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the request on the io scheduler and delivers on the main thread. With an
 * InterfaceRequestStatus it calls onShowLoadingDialog on the main thread when subscribed and
 * onHideLoadingDialog once when the request ends, fails or is disposed.
 */
public class ProgressDialogObservableTransformer<T> implements ObservableTransformer<T, T> {

    private final InterfaceRequestStatus mInterfaceRequestStatus;

    public ProgressDialogObservableTransformer() {
        this(null);
    }

    public ProgressDialogObservableTransformer(InterfaceRequestStatus interfaceRequestStatus) {
        this.mInterfaceRequestStatus = interfaceRequestStatus;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // The source is subscribed on io; this inner subscribeOn wins over the later main-thread
        // one, so only the doOnSubscribe side effect runs on the main thread.
        Observable<T> observable = upstream.subscribeOn(Schedulers.io());
        if (mInterfaceRequestStatus != null) {
            observable = observable
                    .doOnSubscribe(disposable -> mInterfaceRequestStatus.onShowLoadingDialog())
                    .subscribeOn(AndroidSchedulers.mainThread());
        }
        observable = observable.observeOn(AndroidSchedulers.mainThread());
        if (mInterfaceRequestStatus != null) {
            // Placed after observeOn so that the hide runs on the main thread on completion or
            // error; on disposal it runs on the thread that disposes.
            observable = observable.doFinally(mInterfaceRequestStatus::onHideLoadingDialog);
        }
        return observable;
    }
}

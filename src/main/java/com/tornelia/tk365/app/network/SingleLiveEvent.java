/*
 * Wraps each observer so that a value set once reaches at most one onChanged call; the pending
 * flag is the state that setValue and every observer wrapper share.
 */
package com.tornelia.tk365.app.network;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A MutableLiveData that delivers each value once: after a setValue/postValue the next observer
 * call consumes it, so a value is not replayed when an observer is attached again (e.g. after a
 * configuration change).
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, t -> {
            // Clears the flag as it delivers, so with several observers only the first to run gets
            // the value, and an observer that re-subscribes later gets nothing.
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        mPending.set(true);
        super.setValue(t);
    }

    @MainThread
    public void call() {
        // Fires the event with a null payload, for signals that carry no data.
        setValue(null);
    }
}

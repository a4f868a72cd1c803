// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): hands every stream error to the app's
// ResponseErrorListener.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class RxErrorHandler {
    private final Context mContext;
    private final ResponseErrorListener mResponseErrorListener;

    /**
     * The library builds this through RxErrorHandler.builder() and has no public constructor.
     */
    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        this.mContext = context;
        this.mResponseErrorListener = listener == null ? ResponseErrorListener.EMPTY : listener;
    }

    public void handleError(Throwable throwable) {
        mResponseErrorListener.handleResponseError(mContext, throwable);
    }
}

// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): the app's handler of stream errors.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;
import android.util.Log;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);

    /**
     * This logs; the library's EMPTY does nothing.
     */
    ResponseErrorListener EMPTY = (context, t) -> Log.w("RxErrorHandler", t);
}

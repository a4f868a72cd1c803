/*
 * Leaves every HTTP response untouched and adds a lotteryType header to every outgoing request.
 */
package com.tornelia.tk365.app;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // Rebuilds from chain.request() and reads AppConstants.lotteryType on each call, so a
        // value of 2 sends the header "2".
        request = chain.request().newBuilder().header("lotteryType", AppConstants.lotteryType + "").build();
        return request;
    }



}

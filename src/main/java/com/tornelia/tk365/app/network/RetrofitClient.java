/*
 * Builds one shared Retrofit lazily and hands out service proxies from it, so every repository's
 * API interface uses the same base URL, converters and OkHttp client.
 */
package com.tornelia.tk365.app.network;

import com.tornelia.tk365.app.api.ApiConstants;
import com.tornelia.tk365.app.utils.Utils;
import com.jess.arms.utils.ArmsUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit of the MVVM repositories: one instance on ApiConstants.APP_DOMAIN with Gson and
 * RxJava2, on the OkHttp client of the MVPArms AppComponent (so GlobalHttpHandlerImpl's
 * lotteryType header goes with every request).
 */
public class RetrofitClient {

    /**
     * Volatile so that a thread reading it outside the lock sees a fully built client, not a
     * half-initialised one.
     */
    private static volatile RetrofitClient instance;

    private final Retrofit mRetrofit;

    private RetrofitClient() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(ApiConstants.APP_DOMAIN)
                .client(ArmsUtils.obtainAppComponentFromContext(Utils.getApp()).okHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                // Checked again under the lock because another thread may have built the client
                // while this one waited.
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    /**
     * Each call asks Retrofit for a fresh proxy of the interface, and callers may keep it.
     */
    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }
}

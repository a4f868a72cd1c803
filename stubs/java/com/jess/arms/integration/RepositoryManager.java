// Stand-in for MVPArms (com.jess.arms): creates each Retrofit / cache service once and reuses it.
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import io.rx_cache2.internal.RxCache;
import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Application mApplication;
    private final Callable<Retrofit> mRetrofitFactory;
    private final Callable<RxCache> mRxCacheFactory;
    private Retrofit mRetrofit;
    private RxCache mRxCache;
    /**
     * Plain unbounded maps, unlike MVPArms, whose service caches come from its size-limited cache
     * factory.
     */
    private final Map<String, Object> mRetrofitServiceCache = new HashMap<>();
    private final Map<String, Object> mCacheServiceCache = new HashMap<>();

    /** Retrofit and RxCache are built on first use. */
    public RepositoryManager(Application application, Callable<Retrofit> retrofit, Callable<RxCache> rxCache) {
        this.mApplication = application;
        this.mRetrofitFactory = retrofit;
        this.mRxCacheFactory = rxCache;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> serviceClass) {
        Object service = mRetrofitServiceCache.get(serviceClass.getCanonicalName());
        if (service == null) {
            service = retrofit().create(serviceClass);
            mRetrofitServiceCache.put(serviceClass.getCanonicalName(), service);
        }
        return (T) service;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainCacheService(@NonNull Class<T> cacheClass) {
        Object cacheService = mCacheServiceCache.get(cacheClass.getCanonicalName());
        if (cacheService == null) {
            cacheService = rxCache().using(cacheClass);
            mCacheServiceCache.put(cacheClass.getCanonicalName(), cacheService);
        }
        return (T) cacheService;
    }

    @Override
    public synchronized void clearAllCache() {
        if (mRxCache != null) {
            mRxCache.evictAll();
        }
    }

    @NonNull
    @Override
    public Context getContext() {
        return mApplication;
    }

    private Retrofit retrofit() {
        if (mRetrofit == null) {
            mRetrofit = create(mRetrofitFactory);
        }
        return mRetrofit;
    }

    private RxCache rxCache() {
        if (mRxCache == null) {
            mRxCache = create(mRxCacheFactory);
        }
        return mRxCache;
    }

    private static <T> T create(Callable<T> factory) {
        try {
            return factory.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

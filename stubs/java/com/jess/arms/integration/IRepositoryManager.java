// Stand-in for MVPArms (com.jess.arms): where models get their Retrofit and cache services.
package com.jess.arms.integration;

import android.content.Context;

import androidx.annotation.NonNull;

public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);

    @NonNull
    <T> T obtainCacheService(@NonNull Class<T> cache);

    void clearAllCache();

    @NonNull
    Context getContext();
}

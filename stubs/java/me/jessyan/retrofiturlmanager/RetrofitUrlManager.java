// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager). The app registers no other
// domain, so every request keeps the base URL it was built with and with() leaves the client as it is.
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        // The RetrofitUrlManager library adds its domain-switching interceptor here.
        return builder;
    }
}

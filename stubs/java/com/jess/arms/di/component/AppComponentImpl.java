// Stand-in for MVPArms (com.jess.arms): a plain AppComponent built from the GlobalConfigModule
// options (in MVPArms this is Dagger's DaggerAppComponent with AppModule/ClientModule).
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppComponentImpl implements AppComponent {
    private static final int TIME_OUT = 10;

    private final Application mApplication;
    private final GlobalConfigModule mConfig;
    private final Gson mGson;
    private final OkHttpClient mOkHttpClient;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader;
    private final RepositoryManager mRepositoryManager;
    private final Map<String, Object> mExtras = new ConcurrentHashMap<>();
    private ExecutorService mExecutorService;

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        this.mApplication = application;
        this.mConfig = config;

        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.getGsonConfiguration() != null) {
            config.getGsonConfiguration().configGson(application, gsonBuilder);
        }
        mGson = gsonBuilder.create();

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(new RequestInterceptor(config.getHttpHandler(), config.getPrintHttpLogLevel()));
        if (config.getOkhttpConfiguration() != null) {
            config.getOkhttpConfiguration().configOkhttp(application, clientBuilder);
        }
        mOkHttpClient = clientBuilder.build();

        mRxErrorHandler = new RxErrorHandler(application, config.getResponseErrorListener());
        mImageLoader = new ImageLoader(config.getLoaderStrategy());
        mRepositoryManager = new RepositoryManager(application, this::buildRetrofit, this::buildRxCache);
    }

    private Retrofit buildRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(mConfig.getBaseUrl())
                .client(mOkHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(mGson));
        if (mConfig.getRetrofitConfiguration() != null) {
            mConfig.getRetrofitConfiguration().configRetrofit(mApplication, builder);
        }
        return builder.build();
    }

    private RxCache buildRxCache() {
        RxCache.Builder builder = new RxCache.Builder();
        RxCache rxCache = null;
        if (mConfig.getRxCacheConfiguration() != null) {
            rxCache = mConfig.getRxCacheConfiguration().configRxCache(mApplication, builder);
        }
        // With no custom RxCache, MVPArms persists through the directory plus a Gson-backed
        // speaker; this stub passes only the directory to persistence.
        return rxCache != null ? rxCache : builder.persistence(cacheFile());
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return AppManager.getAppManager();
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public OkHttpClient okHttpClient() {
        return mOkHttpClient;
    }

    @Override
    public Gson gson() {
        return mGson;
    }

    @Override
    public File cacheFile() {
        File dir = new File(mApplication.getCacheDir(), "arms");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    @Override
    public Map<String, Object> extras() {
        return mExtras;
    }

    @Override
    public synchronized ExecutorService executorService() {
        if (mExecutorService == null) {
            mExecutorService = Executors.newCachedThreadPool();
        }
        return mExecutorService;
    }
}

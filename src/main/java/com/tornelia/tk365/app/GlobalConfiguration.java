/*
 * Configures the app framework. applyOptions sets the base URL, turns HTTP logging off and plugs
 * in the image loader, request handler, error listener and the Gson, OkHttp and RxCache settings.
 * The three inject methods each add one callback object for app, activity and fragment lifecycles.
 */
package com.tornelia.tk365.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.tornelia.tk365.app.api.ApiConstants;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

        // NONE means requests and responses are not logged.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        builder.baseurl(ApiConstants.APP_DOMAIN);

        builder.imageLoaderStrategy(new GlideImageLoaderStrategy());
        builder.globalHttpHandler(new GlobalHttpHandlerImpl(context));
        builder.responseErrorListener(new ResponseErrorListenerImpl());
        builder.gsonConfiguration((context1, gsonBuilder) -> {
            // Null fields are written out, and maps with non-primitive keys are serialized as
            // arrays of key and value pairs.
            gsonBuilder.serializeNulls()
                    .enableComplexMapKeySerialization();

        });
        builder.retrofitConfiguration((context12, retrofitBuilder) -> {


        });

        builder.okhttpConfiguration((context13, okhttpBuilder) -> {
            okhttpBuilder.readTimeout(60, TimeUnit.SECONDS);
            okhttpBuilder.writeTimeout(30, TimeUnit.SECONDS);
            okhttpBuilder.connectTimeout(10, TimeUnit.SECONDS);
            // Both managers attach to the same builder: one tracks transfer progress and the other
            // lets the base URL change at runtime.
            ProgressManager.getInstance().with(okhttpBuilder);
            RetrofitUrlManager.getInstance().with(okhttpBuilder);
        });

        builder.rxCacheConfiguration((context14, rxCacheBuilder) -> {
            // When fresh data cannot be loaded, expired cached data is served instead.
            rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
            return null;
        });


    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // Registers the status bar, analytics and network notice handling for every activity.
        lifecycles.add(new ActivityLifecycleCallbacksImpl());

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }
}

/*
 * Hooks app-wide setup into MVPArms' application delegate. onCreate initialises Utils with the
 * application and registers one activity-lifecycle listener, and onTerminate unregisters that same
 * listener. The field keeps the listener so that unregistering gets the very instance that was
 * registered.
 */
package com.tornelia.tk365.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.tornelia.tk365.app.api.ApplicationLifecycle;
import com.tornelia.tk365.app.utils.Utils;

/**
 * The app's part of the Application lifecycle, called by MVPArms' AppDelegate.
 */
public class AppLifecyclesImpl implements AppLifecycles {
    private ApplicationLifecycle applicationLifecycle;

    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        Utils.init(application);
        // Starts and stops the floating window service as screens come and go.
        applicationLifecycle = new ApplicationLifecycle();
        application.registerActivityLifecycleCallbacks(applicationLifecycle);
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        // The null check makes a second onTerminate, or one without an earlier onCreate, do
        // nothing.
        if (applicationLifecycle != null) {
            application.unregisterActivityLifecycleCallbacks(applicationLifecycle);
            applicationLifecycle = null;
        }
    }
}

/*
 * Counts activities between onStart and onStop and uses that count and the activity type to start
 * or stop WindowShowService, the floating-window service. Ordinary screens start it. The listed
 * web, lobby and line screens stop it. When the count falls to zero the app has left the
 * foreground, so the service is stopped. Destroying an activity also stops it, unless the activity
 * is the splash or AppManager reports MainActivity as current. The callbacks only run once this
 * object is registered with the Application.
 */
package com.tornelia.tk365.app.api;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tornelia.tk365.app.view.window.WindowShowService;
import com.tornelia.tk365.mvp.ui.activity.GameLobbyKaiYuActivity;
import com.tornelia.tk365.mvp.ui.activity.GameLobbyTwoActivity;
import com.tornelia.tk365.mvp.ui.activity.GramLobbyActivity;
import com.tornelia.tk365.mvp.ui.activity.LineListActivity;
import com.tornelia.tk365.mvp.ui.activity.MaHuYuLeActivity;
import com.tornelia.tk365.mvp.ui.activity.MaHuYuLeTwoActivity;
import com.tornelia.tk365.mvp.ui.activity.MainActivity;
import com.tornelia.tk365.mvp.ui.activity.PurchaseOfColourWebActivity;
import com.tornelia.tk365.mvp.ui.activity.SplashActivity;
import com.tornelia.tk365.mvp.ui.activity.WebViewActivityActivity;
import com.jess.arms.integration.AppManager;

public final class ApplicationLifecycle implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "ApplicationLifecycle";
    /**
     * Number of started activities. When activity A opens B, Android calls B.onStart before
     * A.onStop, so the count goes 1 → 2 → 1 and only reaches 0 when no screen of the app is
     * visible.
     */
    private int started;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
        // Any activity not in this list starts the service. Starting an already running service
        // only delivers another start command to it.
        if (activity != null &&
                !(activity instanceof PurchaseOfColourWebActivity) &&
                !(activity instanceof GramLobbyActivity) &&
                !(activity instanceof MaHuYuLeActivity) &&
                !(activity instanceof LineListActivity) &&
                !(activity instanceof SplashActivity) &&
                !(activity instanceof WebViewActivityActivity) &&
                !(activity instanceof GameLobbyTwoActivity) &&
                !(activity instanceof MaHuYuLeTwoActivity) &&
                !(activity instanceof GameLobbyKaiYuActivity)

        ) {
            activity.startService(new Intent(activity, WindowShowService.class));
        }


        // SplashActivity is excluded here as well as above, so the splash screen leaves the
        // service running or stopped as it found it. A null activity fails every instanceof test
        // and is skipped.
        if ((activity instanceof WebViewActivityActivity) ||
                (activity instanceof PurchaseOfColourWebActivity) ||
                (activity instanceof GramLobbyActivity) ||
                (activity instanceof MaHuYuLeActivity) ||
                (activity instanceof LineListActivity) ||
                (activity instanceof GameLobbyTwoActivity) ||
                (activity instanceof MaHuYuLeTwoActivity) ||
                (activity instanceof GameLobbyKaiYuActivity)) {
            activity.stopService(new Intent(activity, WindowShowService.class));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Example: with one visible screen, pressing Home moves the count from 1 to 0 and the
        // service is stopped. With two started screens it only drops to 1 and logs the count.
        started--;
        if (started == 0) {
            if (activity != null) {
                // 没有处于启动状态的Activity时关闭悬浮窗服务
                activity.stopService(new Intent(activity, WindowShowService.class));
            }
        } else {
            Log.e(TAG, "------------------应用在前台, 处于启动状态的Activity : " + started);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The current activity may be null. In that case the MainActivity check passes, and the
        // service is stopped unless the destroyed activity is the splash.
        Activity act  = AppManager.getAppManager().getCurrentActivity();
        if (activity != null &&
                !(activity instanceof SplashActivity) &&
                !(act instanceof MainActivity)){
            activity.stopService(new Intent(activity, WindowShowService.class));
        }
    }

}

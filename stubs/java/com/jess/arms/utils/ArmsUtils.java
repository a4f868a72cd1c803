// Stand-in for MVPArms (com.jess.arms): small UI and framework helpers.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /**
     * Each call posts a fresh Toast to the main thread, so quick calls queue one after another;
     * MVPArms instead keeps one shared Toast and only swaps its text.
     */
    public static void makeText(Context context, String string) {
        runOnMain(() -> Toast.makeText(context, string, Toast.LENGTH_SHORT).show());
    }

    /** Shows the message at the bottom of the foreground activity (a Toast when none is shown). */
    public static void snackbarText(String message) {
        runOnMain(() -> {
            AppManager manager = AppManager.getAppManager();
            Activity activity = manager.getCurrentActivity() != null ? manager.getCurrentActivity() : manager.getTopActivity();
            if (activity != null) {
                View content = activity.findViewById(android.R.id.content);
                if (content != null) {
                    try {
                        Snackbar.make(content, message, Snackbar.LENGTH_SHORT).show();
                        return;
                    } catch (IllegalArgumentException e) {
                        // The activity's theme is not an AppCompat one: fall back to a Toast.
                    }
                }
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void startActivity(Intent content) {
        AppManager.getAppManager().startActivity(content);
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context, "%s cannot be null", Context.class.getName());
        Preconditions.checkState(context.getApplicationContext() instanceof App,
                "%s must be implements %s", context.getApplicationContext().getClass().getName(), App.class.getName());
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    private static void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            new Handler(Looper.getMainLooper()).post(action);
        }
    }
}

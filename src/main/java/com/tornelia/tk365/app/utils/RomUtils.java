/*
 * Checks whether the app may draw overlays and sends the user to the system screen that grants it.
 * The grant happens outside the app, so checkFloatWindowPermission must be called again to learn
 * the outcome.
 */
package com.tornelia.tk365.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The "draw over other apps" permission that the floating window needs.
 */
public final class RomUtils {
    private RomUtils() {
    }

    public interface OnApplyCallback {
        /** Runs after the settings screen has been opened. */
        void onApply();
    }

    public static boolean checkFloatWindowPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /** Opens the system's overlay-permission screen for this app, then calls back. */
    public static void applyPermission(Activity activity, OnApplyCallback callback) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        // The screen is started only if some activity handles the intent, which avoids
        // ActivityNotFoundException. The callback runs either way, even when no screen was opened.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
        if (callback != null) {
            callback.onApply();
        }
    }
}

// Stand-in for the in-house com.suntek.commonlibrary: system UI measurements.
package com.suntek.commonlibrary.utils;

import android.app.Activity;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class SystemUtils {
    private SystemUtils() {
    }

    /** Height in px of the soft keyboard over the activity's window, 0 while it is hidden. */
    public static int getKeyBoardHeight(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decorView);
        if (insets == null || !insets.isVisible(WindowInsetsCompat.Type.ime())) {
            return 0;
        }
        return insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
    }
}

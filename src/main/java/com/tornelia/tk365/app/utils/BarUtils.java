/*
 * Static helpers change the current window's status bar through window flags and system UI
 * visibility bits, and look up the bar's height in pixels.
 */
package com.tornelia.tk365.app.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers: a see-through bar drawn over the content, dark or light icons, its height.
 */
public final class BarUtils {
    private BarUtils() {
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        // Reads the platform dimension by name from the system resources; 0 comes back when the
        // identifier is not found.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static void setStatusBarAlpha(Activity activity, int alpha) {
        setStatusBarAlpha(activity, alpha, false);
    }

    /**
     * Lets the content run under the status bar, which gets black with the given alpha (0-255).
     * isDecor: the bar belongs to the decor view (the whole window) rather than the content.
     */
    public static void setStatusBarAlpha(Activity activity, int alpha, boolean isDecor) {
        Window window = activity.getWindow();
        // Translucent status would lay its own scrim over the bar, so it is cleared, and drawing
        // system bar backgrounds is what lets setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // ORed into the existing bits, so flags set earlier, such as light status mode, are kept.
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decor.setSystemUiVisibility(flags);
        // Alpha is clamped before use: 300 becomes 255 (opaque black) and -5 becomes 0 (fully
        // clear).
        window.setStatusBarColor(Color.argb(Math.max(0, Math.min(255, alpha)), 0, 0, 0));
    }

    /** Light mode: dark icons on a light bar. */
    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (isLightMode) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}

/*
 * Splits the {width, height} pair from Utils.getScreenWidthAndHeight into two getters; each call
 * reads the display metrics again.
 */
package com.tornelia.tk365.app.utils;

import android.content.Context;

/**
 * Screen size in pixels.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return Utils.getScreenWidthAndHeight(context)[0];
    }

    public static int getScreenHeight(Context context) {
        return Utils.getScreenWidthAndHeight(context)[1];
    }
}

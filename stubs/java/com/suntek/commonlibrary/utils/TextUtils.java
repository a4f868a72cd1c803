// Stand-in for the in-house com.suntek.commonlibrary: text checks.
package com.suntek.commonlibrary.utils;

public final class TextUtils {
    private TextUtils() {
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}

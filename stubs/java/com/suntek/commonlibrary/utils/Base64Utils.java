// Stand-in for the in-house com.suntek.commonlibrary: Base64 text to a UTF-8 string.
package com.suntek.commonlibrary.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class Base64Utils {
    private Base64Utils() {
    }

    /** "" when the text is empty or not Base64. */
    public static String decodeToString(String str) {
        if (str == null || str.isEmpty()) {
            return "";
        }
        try {
            return new String(Base64.decode(str, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}

/*
 * Checks mobile numbers: null is rejected, and the whole input must match, so "13812345678 " with
 * a trailing space fails.
 */
package com.tornelia.tk365.app.utils;

import java.util.regex.Pattern;

/**
 * Input checks.
 */
public final class RegexUtils {
    /** A mainland mobile number: 11 digits starting with 1 and a digit 3-9. */
    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1[3-9]\\d{9}$");

    private RegexUtils() {
    }

    public static boolean isMobileSimple(CharSequence input) {
        return input != null && MOBILE_SIMPLE.matcher(input).matches();
    }
}

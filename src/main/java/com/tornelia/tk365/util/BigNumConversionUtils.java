/*
 * Shortens a numeric string by dividing it by 10^8 or 10^4 and truncating the result to one
 * decimal.
 */
package com.tornelia.tk365.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Large counts in short Chinese form: 12345 -> "1.2万", 123456789 -> "1.2亿".
 */
public final class BigNumConversionUtils {
    private BigNumConversionUtils() {
    }

    public static String formatBigNum(String num) {
        BigDecimal value;
        try {
            // Anything BigDecimal cannot parse is returned unchanged; null also comes back as
            // null, because trim throws inside the try.
            value = new BigDecimal(num.trim());
        } catch (Exception e) {
            return num;
        }
        BigDecimal wan = new BigDecimal(10000);
        BigDecimal yi = new BigDecimal(100000000);
        if (value.compareTo(yi) >= 0) {
            // RoundingMode.DOWN truncates, so 199999999 gives 1.9亿 rather than 2.0; strip drops a
            // trailing .0, so 100000000 gives 1亿.
            return strip(value.divide(yi, 1, RoundingMode.DOWN)) + "亿";
        } else if (value.compareTo(wan) >= 0) {
            return strip(value.divide(wan, 1, RoundingMode.DOWN)) + "万";
        }
        // Below 10000, negatives included, the value is returned in plain notation, e.g. an input
        // of 1E+3 comes back as 1000.
        return value.toPlainString();
    }

    private static String strip(BigDecimal d) {
        return d.stripTrailingZeros().toPlainString();
    }
}

/*
 * Formats a date with any SimpleDateFormat pattern in the China locale. A new formatter is made
 * per call, so no SimpleDateFormat is shared between threads.
 */
package com.tornelia.tk365.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static String getTimeText(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** The year, e.g. "2021". */
    public static String getTime_yyyy(Date date) {
        return getTimeText(date, "yyyy");
    }
}

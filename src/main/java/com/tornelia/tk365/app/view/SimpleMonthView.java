/*
 * Holds dipToPx, which rounds to the nearest pixel: 3 dip at density 1.5 is 4.5, and adding 0.5
 * then truncating gives 5.
 */
package com.tornelia.tk365.app.view;

import android.content.Context;

/**
 * Size conversions of the month views.
 */
public final class SimpleMonthView {
    private SimpleMonthView() {
    }

    public static int dipToPx(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

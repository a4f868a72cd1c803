/*
 * onClick forwards a click to onNoRepeatClick only when at least a second has passed since the
 * last forwarded click.
 */
package com.tornelia.tk365.app.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets through one click per second; quicker repeats are dropped.
 */
public abstract class NoRepeatClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL = 1000;
    private long lastClick;

    @Override
    public void onClick(View v) {
        // This is a monotonic clock, so changing the wall-clock time neither blocks nor releases
        // clicks.
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick >= MIN_INTERVAL) {
            lastClick = now;
            onNoRepeatClick(v);
        }
    }

    protected abstract void onNoRepeatClick(View v);
}

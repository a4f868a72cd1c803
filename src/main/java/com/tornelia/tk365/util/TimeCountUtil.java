/*
 * Holds one timer for one button; start can be called again after cancel or finish to run the
 * count from its full length.
 */
package com.tornelia.tk365.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The count-down of a "send code" button: disabled showing the seconds left, then enabled again
 * as "重新获取", at the end of the count or on cancel() (CountDownTimer's own cancel() is final, so
 * the timer is held rather than extended).
 */
public class TimeCountUtil {
    private final TextView button;
    private final CountDownTimer timer;

    public TimeCountUtil(TextView button, long millisInFuture, long countDownInterval) {
        this.button = button;
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setEnabled(false);
                // Whole seconds, truncated: with 59999 ms left the button reads 59s.
                button.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // Finishing goes through the outer cancel, so the button is re-enabled exactly as
                // on a manual cancel.
                TimeCountUtil.this.cancel();
            }
        };
    }

    public void start() {
        timer.start();
    }

    public void cancel() {
        timer.cancel();
        button.setEnabled(true);
        button.setText("重新获取");
    }
}

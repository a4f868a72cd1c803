package com.tornelia.tk365.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The count-down of a "send code" button: disabled showing the seconds left, then enabled again
 * as "重新获取".
 */
public class TimeCountUtil extends CountDownTimer {
    private final TextView button;

    public TimeCountUtil(TextView button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText((millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText("重新获取");
    }
}

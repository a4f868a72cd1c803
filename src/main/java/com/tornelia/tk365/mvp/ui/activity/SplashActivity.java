/*
 * Shows the splash layout, then after 1000 ms on the main thread opens MainActivity and finishes
 * itself.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.tornelia.tk365.R;

/**
 * The launcher screen: shows the app's name for a moment, then opens MainActivity and closes.
 */
public class SplashActivity extends AppCompatActivity {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // finish removes the splash, so back from MainActivity does not return here.
        mHandler.postDelayed(() -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending post, so leaving within the first second does not start MainActivity
        // afterwards.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

/*
 * Shows only the fixed maintenance layout. It has no presenter, title bar or listeners, so leaving
 * it depends on the system back action.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornelia.tk365.R;

/**
 * 系统维护: shown instead of the main screen while the maintenance switch is on.
 */
public class MaintainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintain);
    }
}

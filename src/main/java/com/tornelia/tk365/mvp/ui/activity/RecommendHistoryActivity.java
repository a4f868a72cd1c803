/*
 * Shows the chat title bar layout with the title 历史推荐 and a back arrow that closes the screen,
 * using a plain AppCompatActivity rather than the app's base classes.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tornelia.tk365.R;

/**
 * 历史推荐 (extra typeId): opened from the room's recommendation dialog; its plainest form, the
 * title bar.
 */
public class RecommendHistoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_title_bar);
        ((TextView) findViewById(R.id.title_name)).setText("历史推荐");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
    }
}

/*
 * Shows the tool chest screen: a title bar whose left button closes it, and two entries that open
 * the love code and lucky spin screens. It also offers a static check for whether a stored time
 * falls on today's date.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.tornelia.tk365.R;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.Calendar;

/**
 * 工具宝箱: opens the love code and the lucky spin.
 */
public class ToolChestsActivity extends BaseActivity {

    /**
     * True when the time (milliseconds) falls on today's date; 0 (never stored) is not today.
     */
    public static boolean isToday(long time) {
        // Negative times are treated like 0.
        if (time <= 0) {
            return false;
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        // Compares calendar year and day of year in the device's default time zone. 23:59
        // yesterday and 00:01 today differ in day of year and give false; the same day of year in
        // another year fails on the year.
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_tool_chests;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.mTitleBar);
        titleBar.setTitle("工具宝箱");
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }

            @Override
            public void onTitleClick(TitleBar bar) {
            }

            @Override
            public void onRightClick(TitleBar bar) {
            }
        });
        findViewById(R.id.tvLoveCode).setOnClickListener(v -> startActivity(new Intent(this, LoveCodeActivity.class)));
        findViewById(R.id.tvLuckLottery).setOnClickListener(v -> startActivity(new Intent(this, LuckLotteryActivity.class)));
    }
}

/*
 * Shows a screen holding only a title bar titled 号码工具, whose back button closes it. initView
 * supplies the layout id, then initData finds the bar in that layout and wires its listener; taps
 * on the title and the right side do nothing.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;

import com.tornelia.tk365.R;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * "号码工具": the number tools entry of the home menu. No first-commit part belongs to it, so it is the title bar and back.
 */
public class NumberToolsActivity extends BaseActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Shared title-only layout; initData relies on it containing mTitleBar.
        return R.layout.activity_title_only;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.mTitleBar);
        titleBar.setTitle("号码工具");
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
    }
}

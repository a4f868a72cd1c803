/*
 * Shows InfoStatisticsFragment under a title bar whose back action closes the screen.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.ui.fragment.InfoStatisticsFragment;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * 资讯统计 (HomeFragment's 最新推荐): the title bar over InfoStatisticsFragment.
 */
public class NativeStatisticalInformationActivity extends BaseActivity<IPresenter> {

    /**
     * Nothing is injected, so this screen has no presenter and sends no requests of its own.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_native_statistical_information;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onTitleClick(TitleBar titleBar) {
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
            }
        });
        // On recreation the fragment manager restores the fragment it already holds. Adding it
        // only on a fresh start keeps a second copy from being stacked in fl_statistics.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_statistics, InfoStatisticsFragment.newInstance())
                    .commit();
        }
    }
}

/*
 * Shows the recorded draw videos of one type by placing LotteryVideoRecordChildFragment, built
 * with the type from the intent, into fl_record; the title uses the type's name, and no presenter
 * is involved.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.mvp.contract.LotteryVideoRecordContract;
import com.tornelia.tk365.mvp.ui.fragment.LotteryVideoRecordChildFragment;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

/**
 * 开奖回放 of one lottery type (extra lotteryType): the list of recorded draw videos.
 */
public class LotteryVideoRecordActivity extends BaseActivity<IPresenter> implements LotteryVideoRecordContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lottery_video_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The same type feeds both the title and the fragment, falling back to the app-wide
        // current type.
        int lotteryType = getIntent().getIntExtra("lotteryType", AppConstants.lotteryType);
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setTitle(Utils.getLotteryTypeName(String.valueOf(lotteryType)) + "开奖回放");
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
        // On recreation the framework restores the fragment itself, so adding it only on a fresh
        // start avoids two stacked copies.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_record, LotteryVideoRecordChildFragment.newInstance(lotteryType))
                    .commit();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}

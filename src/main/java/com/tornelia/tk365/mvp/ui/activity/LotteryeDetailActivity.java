/*
 * Shows the details of one draw. initData makes the title bar's back button finish the screen and
 * asks the presenter for the draw named by the "lotteryCode" extra. The presenter then answers
 * through success, which fills the period, time, balls, special-number and sum lines, or through
 * showMessage, which shows text in a snackbar. No views are kept in fields. Each one is looked up
 * when the result arrives, inside the layout id that initView returns.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.di.component.DaggerLotteryeDetailComponent;
import com.tornelia.tk365.mvp.contract.LotteryeDetailContract;
import com.tornelia.tk365.mvp.model.bean.LotteryeDetailBean;
import com.tornelia.tk365.mvp.presenter.LotteryeDetailPresenter;
import com.tornelia.tk365.mvp.ui.adapter.LotteryRecordAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 开奖详情 of one past draw (extra lotteryCode, a row of the draw history): its balls, the special
 * number's odd/even, big/small and colour, and the sum of all seven.
 */
public class LotteryeDetailActivity extends BaseActivity<LotteryeDetailPresenter> implements LotteryeDetailContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is built from the app component and this view, then injects this screen;
        // the mPresenter that initData uses is the one filled here.
        DaggerLotteryeDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lotterye_detail;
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
        // When the extra is absent, getStringExtra gives null, and that null goes to the presenter
        // unchanged.
        mPresenter.lotteryeDetail(getIntent().getStringExtra("lotteryCode"));
    }

    @Override
    public void success(LotteryeDetailBean bean) {
        // A null bean leaves every view as the layout defined it.
        if (bean == null) {
            return;
        }
        ((TextView) findViewById(R.id.tvDetailPeriod)).setText(Utils.getLotteryTypeName(String.valueOf(bean.getLotteryType()))
                + " 第" + bean.getPeriod() + "期");
        ((TextView) findViewById(R.id.tvDetailTime)).setText("开奖时间：" + bean.getLotteryTime());
        // The ball row is drawn by the same static helper the record list uses, so a draw's balls
        // look the same on both screens.
        LotteryRecordAdapter.showBalls((LinearLayout) findViewById(R.id.llDetailBalls), bean.getNumberList());
        ((TextView) findViewById(R.id.tvDetailSpecial)).setText("特码：" + bean.getSpecialSingleDouble() + " "
                + bean.getSpecialBigSmall() + " " + bean.getSpecialColour());
        ((TextView) findViewById(R.id.tvDetailTotal)).setText("总和：" + bean.getTotal() + " "
                + bean.getTotalSingleDouble() + " " + bean.getTotalBigSmall());
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages from the presenter appear as a snackbar through ArmsUtils.
        ArmsUtils.snackbarText(message);
    }
}

/*
 * Shows the 推广排行榜 title bar, set up through AccountBaseActivity's initTitleBar, over the plain
 * account layout; it makes no request and shows no list.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;

import com.tornelia.tk365.R;
import com.jess.arms.mvp.IPresenter;

/**
 * 推广排行榜: started from the Mine tab; the title bar and back.
 */
public class PromotionRankingActivity extends AccountBaseActivity<IPresenter> {
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_plain;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar("推广排行榜");
    }
}

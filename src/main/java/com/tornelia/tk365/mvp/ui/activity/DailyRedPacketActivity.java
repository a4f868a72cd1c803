/*
 * Supplies 每日红包 as the default title; everything else comes from MarketTitleActivity.
 */
package com.tornelia.tk365.mvp.ui.activity;

import com.jess.arms.mvp.IPresenter;

/**
 * 每日红包
 */
public class DailyRedPacketActivity extends MarketTitleActivity<IPresenter> {

    @Override
    protected String defaultTitle() {
        return "每日红包";
    }
}

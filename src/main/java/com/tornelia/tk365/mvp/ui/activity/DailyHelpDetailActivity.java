/*
 * Supplies 每日助力 as the default title; everything else comes from MarketTitleActivity.
 */
package com.tornelia.tk365.mvp.ui.activity;

import com.jess.arms.mvp.IPresenter;

/**
 * 每日助力
 */
public class DailyHelpDetailActivity extends MarketTitleActivity<IPresenter> {

    @Override
    protected String defaultTitle() {
        return "每日助力";
    }
}

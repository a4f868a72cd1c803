/*
 * Shows a screen titled 我的举报 by supplying only MarketTitleActivity's default title.
 */
package com.tornelia.tk365.mvp.ui.activity;

import com.jess.arms.mvp.IPresenter;

/**
 * 我的举报
 */
public class MyReportActivity extends MarketTitleActivity<IPresenter> {

    @Override
    protected String defaultTitle() {
        return "我的举报";
    }
}

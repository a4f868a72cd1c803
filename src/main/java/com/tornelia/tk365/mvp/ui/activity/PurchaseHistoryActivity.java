/*
 * Reuses MarketTitleActivity unchanged except for its default title, 购买记录.
 */
package com.tornelia.tk365.mvp.ui.activity;

import com.jess.arms.mvp.IPresenter;

/**
 * 购买记录
 */
public class PurchaseHistoryActivity extends MarketTitleActivity<IPresenter> {

    @Override
    protected String defaultTitle() {
        return "购买记录";
    }
}

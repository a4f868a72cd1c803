/*
 * A MarketTitleActivity that supplies only the title 六合王, with no presenter of its own.
 */
package com.tornelia.tk365.mvp.ui.activity;

import com.jess.arms.mvp.IPresenter;

/**
 * 六合王
 */
public class KingLiuheActivity extends MarketTitleActivity<IPresenter> {

    @Override
    protected String defaultTitle() {
        return "六合王";
    }
}

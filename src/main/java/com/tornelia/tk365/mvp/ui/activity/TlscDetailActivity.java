/*
 * Only supplies the default title 料详情; all other behaviour is inherited from MarketTitleActivity.
 */
package com.tornelia.tk365.mvp.ui.activity;

import com.jess.arms.mvp.IPresenter;

/**
 * 料详情 of one sold article (extras marketArticleId, lotteryType).
 */
public class TlscDetailActivity extends MarketTitleActivity<IPresenter> {

    @Override
    protected String defaultTitle() {
        return "料详情";
    }
}

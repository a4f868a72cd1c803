/*
 * Reuses MarketTitleActivity unchanged except for its default title, 活动帮助.
 */
package com.tornelia.tk365.mvp.ui.activity;

import com.jess.arms.mvp.IPresenter;

/**
 * 活动帮助
 */
public class ProvideHelpActivity extends MarketTitleActivity<IPresenter> {

    @Override
    protected String defaultTitle() {
        return "活动帮助";
    }
}

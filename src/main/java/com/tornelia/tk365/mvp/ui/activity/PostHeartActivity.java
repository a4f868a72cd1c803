/*
 * Reuses MarketTitleActivity with only its default title set to 发表心声.
 */
package com.tornelia.tk365.mvp.ui.activity;

import com.jess.arms.mvp.IPresenter;

/**
 * 发表心声
 */
public class PostHeartActivity extends MarketTitleActivity<IPresenter> {

    @Override
    protected String defaultTitle() {
        return "发表心声";
    }
}

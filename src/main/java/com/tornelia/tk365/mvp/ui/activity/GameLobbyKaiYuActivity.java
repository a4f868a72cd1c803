/*
 * Overrides only defaultTitle; all other behaviour is inherited from MarketTitleActivity.
 */
package com.tornelia.tk365.mvp.ui.activity;

import com.jess.arms.mvp.IPresenter;

/**
 * 开元棋牌
 */
public class GameLobbyKaiYuActivity extends MarketTitleActivity<IPresenter> {

    @Override
    protected String defaultTitle() {
        return "开元棋牌";
    }
}

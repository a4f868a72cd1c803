/*
 * Same title as GramLobbyActivity; only defaultTitle is overridden, the rest comes from
 * MarketTitleActivity.
 */
package com.tornelia.tk365.mvp.ui.activity;

import com.jess.arms.mvp.IPresenter;

/**
 * 游戏大厅
 */
public class GameLobbyTwoActivity extends MarketTitleActivity<IPresenter> {

    @Override
    protected String defaultTitle() {
        return "游戏大厅";
    }
}

/*
 * Only supplies the default title 连胜榜; everything else is inherited from MarketTitleActivity.
 */
package com.tornelia.tk365.mvp.ui.activity;

import com.jess.arms.mvp.IPresenter;

/**
 * 连胜榜
 */
public class WinningStreakActivity extends MarketTitleActivity<IPresenter> {

    @Override
    protected String defaultTitle() {
        return "连胜榜";
    }
}

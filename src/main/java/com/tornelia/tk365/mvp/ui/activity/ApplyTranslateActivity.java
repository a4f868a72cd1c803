package com.tornelia.tk365.mvp.ui.activity;

import com.jess.arms.mvp.IPresenter;

/**
 * 申请专家
 */
public class ApplyTranslateActivity extends MarketTitleActivity<IPresenter> {

    @Override
    protected String defaultTitle() {
        return "申请专家";
    }
}

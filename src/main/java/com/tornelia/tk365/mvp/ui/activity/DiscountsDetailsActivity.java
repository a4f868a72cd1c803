package com.tornelia.tk365.mvp.ui.activity;

import com.jess.arms.mvp.IPresenter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * 帮助详情: the topic named by the "HelpDescription" extra (advertId: its id).
 */
public class DiscountsDetailsActivity extends MarketTitleActivity<IPresenter> {

    @Override
    protected String defaultTitle() {
        return "帮助说明";
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        String name = getIntent().getStringExtra("HelpDescription");
        if (!TextUtils.isEmpty(name)) {
            titleBar.setTitle(name);
        }
    }
}

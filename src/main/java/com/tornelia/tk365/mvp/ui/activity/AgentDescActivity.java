/*
 * Shows one line chosen by the agent state the caller passes; the title and tvContent come from
 * MarketTitleActivity.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.jess.arms.mvp.IPresenter;

/**
 * 代理说明; the "agent" extra is the caller's agent state (0 未申请, 1 审核中, 2 已成为代理).
 */
public class AgentDescActivity extends MarketTitleActivity<IPresenter> {

    @Override
    protected String defaultTitle() {
        return "代理说明";
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A missing extra reads as 0, and any value other than 1 or 2, such as 5, falls to the
        // default text.
        switch (getIntent().getIntExtra("agent", 0)) {
            case 1:
                tvContent.setText("代理申请审核中");
                break;
            case 2:
                tvContent.setText("您已成为代理");
                break;
            default:
                tvContent.setText("您还不是代理");
                break;
        }
    }
}

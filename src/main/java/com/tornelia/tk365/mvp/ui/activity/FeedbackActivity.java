/*
 * Shows only a title bar with 意见反馈 over the plain account layout; initView returns that layout and
 * initData sets the title.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;

import com.tornelia.tk365.R;
import com.jess.arms.mvp.IPresenter;

/**
 * 意见反馈: started from the Mine tab; the title bar and back.
 */
public class FeedbackActivity extends AccountBaseActivity<IPresenter> {
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_plain;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar("意见反馈");
    }
}

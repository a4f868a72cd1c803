/*
 * Loads the signed-in user's monthly statistics once, when the screen is built, and shows the rows
 * of its table in a single list. The Dagger component ties this view to MonthlyStatPresenter.
 * initData asks that presenter for the statistics using the stored token. The presenter answers
 * through getAccountMonthlyStatSucceed or showMessage. There is no refresh or paging, so the list
 * is only filled again if the activity is recreated.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.di.component.DaggerMonthlyStatComponent;
import com.tornelia.tk365.mvp.contract.MonthlyStatContract;
import com.tornelia.tk365.mvp.model.bean.MonthlyStatBean;
import com.tornelia.tk365.mvp.presenter.MonthlyStatPresenter;
import com.tornelia.tk365.mvp.ui.adapter.MonthlyStatTableAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 月度报表: the signed-in user's invitations month by month (invited, valid, reward); 说明 explains
 * the columns.
 */
public class MonthlyStatActivity extends BaseActivity<MonthlyStatPresenter> implements MonthlyStatContract.View {
    /**
     * Created in initData before the request is sent, so it is never null by the time the
     * presenter's answer reaches getAccountMonthlyStatSucceed.
     */
    private MonthlyStatTableAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Supplies the mPresenter that initData relies on, and hands this activity to the
        // presenter as its view.
        DaggerMonthlyStatComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_monthly_stat;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onTitleClick(TitleBar titleBar) {
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // The right title action only opens a fixed dialog; nothing in the list changes.
                DialogUtils.showNormalDialog7(MonthlyStatActivity.this);
            }
        });
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MonthlyStatTableAdapter();
        recycler.setAdapter(adapter);
        // This layout is what the user sees while the adapter holds no rows, including when no
        // answer ever fills it.
        adapter.setEmptyView(R.layout.empty_liuhe_gallery_search, recycler);
        mPresenter.accountMonthlyStat(SPUtils.getInstance().getString("token"));
    }

    @Override
    public void getAccountMonthlyStatSucceed(MonthlyStatBean monthlyStatBean) {
        // A null bean leaves the list as it was; a non-null one replaces all rows with its table.
        if (monthlyStatBean != null) {
            adapter.setNewData(monthlyStatBean.getTable());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}

/*
 * Shows a platform account, exchanges balance into it and pages through its records. initData
 * builds a header from the intent extras, wires the exchange button, and asks the presenter for
 * the account (kept for the 收款码 button) and for the first page of records. An exchange must pass a
 * bound account, a set pay password, and an entered amount and password before commitMoney is
 * called. On success the dialog closes and the records reload from page 1.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tornelia.tk365.R;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.di.component.DaggerMineAccountComponent;
import com.tornelia.tk365.mvp.contract.MineAccountContract;
import com.tornelia.tk365.mvp.model.bean.AccountBean;
import com.tornelia.tk365.mvp.model.bean.AccountRecordBean;
import com.tornelia.tk365.mvp.presenter.MineAccountPresenter;
import com.tornelia.tk365.mvp.ui.adapter.MineAccountAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人账户: the platform account the Mine tab hands over (platformAccountNo, platformId,
 * platformName, platformUrl, exchangeMinAmount, isBandCard, isSetPassword, exchangeRatio), the
 * exchange of balance into it behind the pay password, and the account's records.
 */
public class MineAccountActivity extends AccountBaseActivity<MineAccountPresenter> implements MineAccountContract.View {
    private final MineAccountAdapter adapter = new MineAccountAdapter(R.layout.item_mine_account);
    /**
     * Stays null until getDataSuccess arrives, and onClickRight checks it for that case.
     */
    private AccountBean accountBean;
    /**
     * Kept so commitSuccess can close the dialog after the presenter confirms the exchange.
     */
    private Dialog withdrawDialog;
    private SmartRefreshLayout refreshLayout;
    /**
     * The last page shown: refresh starts from 1, and a non-empty load-more advances it by one.
     */
    private int pageNum = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMineAccountComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar("个人账户").setRightTitle("收款码");
        String platformName = getIntent().getStringExtra("platformName");
        String accountNo = getIntent().getStringExtra("platformAccountNo");
        String minAmount = getIntent().getStringExtra("exchangeMinAmount");
        String ratio = getIntent().getStringExtra("exchangeRatio");
        TextView tvHeader = findViewById(R.id.tvHeader);
        tvHeader.setVisibility(View.VISIBLE);
        // Example: no platformName, accountNo "A1", minAmount "10" and ratio "1:1" give
        // "账号：A1\n最低兑换金额：10元  兑换比例：1:1". A missing minimum or ratio extra is shown as null.
        tvHeader.setText((TextUtils.isEmpty(platformName) ? "" : platformName) + "账号："
                + (TextUtils.isEmpty(accountNo) ? "未绑定" : accountNo)
                + "\n最低兑换金额：" + minAmount + "元  兑换比例：" + ratio);
        TextView tvAction = findViewById(R.id.tvAction);
        tvAction.setVisibility(View.VISIBLE);
        tvAction.setText("兑换到平台账号");
        tvAction.setOnClickListener(v -> {
            // The checks run in order; the first one that fails shows its message and no dialog
            // opens.
            if (TextUtils.isEmpty(accountNo)) {
                showMessage("请先绑定平台账号");
            } else if (!getIntent().getBooleanExtra("isSetPassword", false)) {
                showMessage("请先设置提现密码");
            } else {
                withdrawDialog = DialogUtils.showWithdrawDialog(this, (amount, psw) -> {
                    // A failed check only shows a message, so the dialog stays open for another
                    // try.
                    if (TextUtils.isEmpty(amount)) {
                        showMessage("请输入金额");
                    } else if (TextUtils.isEmpty(psw)) {
                        showMessage("请输入提现密码");
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("token", token());
                        map.put("amount", amount);
                        map.put("transPassword", psw);
                        mPresenter.commitMoney(map);
                    }
                });
            }
        });
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh reloads page 1, and load-more asks for the page after pageNum.
        refreshLayout.setOnRefreshListener(layout -> loadRecords(false));
        refreshLayout.setOnLoadMoreListener(layout -> loadRecords(true));
        mPresenter.getAccount(token());
        loadRecords(false);
    }

    private void loadRecords(boolean isLoadMore) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token());
        // Example: with pageNum 3, load-more asks for page 4 while refresh asks for page 1.
        // pageNum only changes when the reply arrives.
        map.put("pageNum", isLoadMore ? pageNum + 1 : 1);
        map.put("pageSize", 20);
        mPresenter.getMyAccountRecord(map, isLoadMore);
    }

    @Override
    protected void onClickRight() {
        // Tapping before the account reply has arrived gives the same message as an account with
        // no payment code.
        if (accountBean == null || TextUtils.isEmpty(accountBean.getPaymentCode())) {
            showMessage("暂未设置收款码");
        } else {
            DialogUtils.showNormalDialog4(this, accountBean);
        }
    }

    @Override
    public void getDataSuccess(AccountBean bean) {
        // A null bean is stored as given, which has the same effect as no reply.
        accountBean = bean;
    }

    @Override
    public void getDataError(String message) {
        showMessage(message);
    }

    @Override
    public void commitSuccess() {
        if (withdrawDialog != null) {
            withdrawDialog.dismiss();
        }
        showMessage("兑换成功");
        // The records reload from page 1, so the new exchange shows up at the top of the refreshed
        // list.
        loadRecords(false);
    }

    @Override
    public void getMyAccountRecordSuccess(AccountRecordBean record, boolean isLoadMore) {
        // Both finish calls always run, so whichever indicator is active stops even when the reply
        // has no list.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (record == null || record.getList() == null) {
            return;
        }
        // A refresh resets pageNum to 1 and replaces the list. An empty load-more page leaves
        // pageNum unchanged, so the next load-more asks for the same page again. Example: with
        // pageNum 2, a full page 3 makes it 3, and an empty page 4 leaves it at 3.
        if (!isLoadMore) {
            pageNum = 1;
            adapter.setNewData(record.getList());
        } else if (!record.getList().isEmpty()) {
            pageNum++;
            adapter.addData(record.getList());
        }
    }
}

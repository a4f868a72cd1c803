/*
 * Shows the account and platform balances and lets the user move an amount between them in either
 * direction. initData requests the balance page, and getAmountTransferPageSuccess stores the bean.
 * After that, the 转入平台 button opens the input dialog with type 1, and the right title action opens
 * it with type 2. Submitting sends token, type and amount to bgAmountTransfer. The success
 * callback closes the dialog, reports the move and asks for the balances again.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.di.component.DaggerMyAmountTransferComponent;
import com.tornelia.tk365.mvp.contract.MyAmountTransferContract;
import com.tornelia.tk365.mvp.model.bean.AmountTransferBean;
import com.tornelia.tk365.mvp.presenter.MyAmountTransferPresenter;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * 额度转换: moves money between the account balance and the platform balance (type 1 in, 2 out),
 * through DialogUtils' transfer dialogs.
 */
public class NewAmountTransferActivity extends AccountBaseActivity<MyAmountTransferPresenter> implements MyAmountTransferContract.View {
    /**
     * Null until the first balance answer. openTransfer refuses to open a dialog while it is null,
     * which guarantees it is set when getBgAmountTransferSuccess reads the platform name.
     */
    private AmountTransferBean bean;
    private Dialog inputDialog;
    /**
     * type and amount are kept in fields because the success callback needs the direction and
     * amount of the transfer just sent.
     */
    private int type;
    private String amount;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyAmountTransferComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar("额度转换").setRightTitle("转出");
        TextView tvAction = findViewById(R.id.tvAction);
        tvAction.setVisibility(View.VISIBLE);
        tvAction.setText("转入平台");
        tvAction.setOnClickListener(v -> openTransfer(1));
        mPresenter.getAmountTransferPage(token());
    }

    @Override
    protected void onClickRight() {
        openTransfer(2);
    }

    private void openTransfer(int transferType) {
        if (bean == null) {
            showMessage("未获取到额度信息");
            return;
        }
        type = transferType;
        // The dialog is built from the chosen direction and the transfer fee carried by the stored
        // balance answer.
        inputDialog = DialogUtils.showNormalDialog10(this, transferType, bean.getTransferFee());
        EditText etInputMonry = inputDialog.findViewById(R.id.etInputMonry);
        inputDialog.findViewById(R.id.etInputSubmit).setOnClickListener(v -> {
            amount = etInputMonry.getText().toString().trim();
            // An empty entry, or one rejected by isOnlyPointNumber, is refused with a message and
            // nothing is sent; the dialog stays open.
            if (TextUtils.isEmpty(amount) || !DialogUtils.isOnlyPointNumber(amount)) {
                showMessage("请输入正确的金额");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("token", token());
            map.put("type", type);
            map.put("amount", amount);
            mPresenter.bgAmountTransfer(map);
        });
    }

    @Override
    public void getAmountTransferPageSuccess(AmountTransferBean bean) {
        this.bean = bean;
        TextView tvHeader = findViewById(R.id.tvHeader);
        tvHeader.setVisibility(View.VISIBLE);
        tvHeader.setText("账户余额：" + bean.getMoneyBalance() + "元\n" + bean.getPlatformName() + "余额：" + bean.getPlatformBalance() + "元");
    }

    @Override
    public void getBgAmountTransferSuccess(String success) {
        if (inputDialog != null) {
            inputDialog.dismiss();
        }
        String name = bean.getPlatformName();
        // Type 1 reports a move from 账户余额 to the platform, and type 2 the reverse. For example,
        // type 1 with amount 100 calls showNormalDialog8(this, "账户余额", name, "100").
        if (type == 1) {
            DialogUtils.showNormalDialog8(this, "账户余额", name, amount);
        } else {
            DialogUtils.showNormalDialog8(this, name, "账户余额", amount);
        }
        mPresenter.getAmountTransferPage(token());
    }
}

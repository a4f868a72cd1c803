/*
 * Shows the balance fund amount in the header and places the fund details list below it.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.ui.fragment.YuEBaoFundingDetailsListFragment;
import com.jess.arms.mvp.IPresenter;

/**
 * 余额宝: the balance-fund amount and its fund details (YuEBaoFundingDetailsListFragment).
 */
public class YuEBaoActivity extends AccountBaseActivity<IPresenter> {
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_yuebao;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar("余额宝");
        // After recreation the fragment manager restores the earlier fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_contain, new YuEBaoFundingDetailsListFragment()).commit();
        }
        // Fetched from the user info on every initData; the header reads, for example,
        // 余额宝金额：12.5元.
        request(service().userInfo(token()), false, response ->
                ((TextView) findViewById(R.id.tvHeader)).setText("余额宝金额：" + response.getData().getDepositBalance() + "元"));
    }
}

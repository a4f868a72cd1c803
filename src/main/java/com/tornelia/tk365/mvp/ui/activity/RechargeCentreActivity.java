/*
 * Shows a header with the nickname and balance the caller passed in, then fills a list of recharge
 * channels fetched with the user's token. AccountBaseActivity supplies the helpers: initTitleBar
 * for the bar, service() and token() for the call, and request to hand the reply to the adapter.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.ui.adapter.CorporateIncomeAdapter;
import com.jess.arms.mvp.IPresenter;

/**
 * 充值中心: the user's balance (extras nickname, moneyBalance, headPic) and the recharge channels.
 */
public class RechargeCentreActivity extends AccountBaseActivity<IPresenter> {
    /**
     * Created with the activity, so it exists before initData attaches it and the request fills
     * it.
     */
    private final CorporateIncomeAdapter adapter = new CorporateIncomeAdapter();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar("充值中心");
        TextView tvHeader = findViewById(R.id.tvHeader);
        tvHeader.setVisibility(View.VISIBLE);
        // The header reads two lines, e.g. the nickname and then 账户余额：12.50元, using the
        // moneyBalance string exactly as passed.
        tvHeader.setText(getIntent().getStringExtra("nickname") + "\n账户余额：" + getIntent().getStringExtra("moneyBalance") + "元");
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // The channel list replaces the adapter's data in one step once the reply arrives.
        request(service().rechargeChannels(token()), false, response -> adapter.setNewData(response.getData()));
    }
}

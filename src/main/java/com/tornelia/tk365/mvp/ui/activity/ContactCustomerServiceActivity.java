/*
 * Lists the customer-service contacts. initView returns the list layout. initData sets the title,
 * attaches the adapter to a vertical RecyclerView and requests customerServiceList with the token.
 * The response data becomes the adapter's rows.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.ui.adapter.ContactCustomerV3ServiceAdapter;
import com.jess.arms.mvp.IPresenter;

/**
 * 联系客服: the customer-service contacts (ContactCustomerV3ServiceAdapter opens each).
 */
public class ContactCustomerServiceActivity extends AccountBaseActivity<IPresenter> {
    /**
     * Created with the activity and attached once in initData, so the response has a single
     * adapter to fill.
     */
    private final ContactCustomerV3ServiceAdapter adapter = new ContactCustomerV3ServiceAdapter();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar("联系客服");
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // setNewData swaps in the whole response list at once, replacing the empty initial rows.
        request(service().customerServiceList(token()), false, response -> adapter.setNewData(response.getData()));
    }
}

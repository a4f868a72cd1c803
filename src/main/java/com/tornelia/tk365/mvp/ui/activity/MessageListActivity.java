/*
 * Shows the system notices from a single request. initData sets the title, attaches the adapter
 * and asks service().noticeList for page 1 with up to 50 items, using AccountBaseActivity's
 * request helper. The reply replaces the adapter's data. There is no refresh or paging, so at most
 * the first 50 notices appear.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.contract.MessageListContract;
import com.tornelia.tk365.mvp.ui.adapter.MessageListAdapter;
import com.jess.arms.mvp.IPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 系统消息 (started from Home): the notices through MessageListAdapter.
 */
public class MessageListActivity extends AccountBaseActivity<IPresenter> implements MessageListContract.View {
    /**
     * The adapter is created with the screen, so it is already attached when the reply arrives.
     */
    private final MessageListAdapter adapter = new MessageListAdapter();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar("系统消息");
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        Map<String, Object> map = new HashMap<>();
        map.put("token", token());
        map.put("pageNum", 1);
        map.put("pageSize", 50);
        // The callback reads response.getData().getList() with no null checks and hands the list
        // straight to the adapter.
        request(service().noticeList(map), false, response -> adapter.setNewData(response.getData().getList()));
    }
}

/*
 * Pages through the account records of one recordType and turns each record into a single text
 * line shown by MarKetSubTypeAdapter. Pull-to-refresh reloads page 1 and load-more asks for
 * pageNum + 1. load builds the request map, and its reply stops the refresh or load-more spinner
 * and then replaces or appends the lines.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tornelia.tk365.R;
import com.tornelia.tk365.mvp.model.bean.AccountRecordBean;
import com.tornelia.tk365.mvp.ui.adapter.MarKetSubTypeAdapter;
import com.jess.arms.mvp.IPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 充值记录 (recordType 1) / 提现记录 (recordType 2): one line per record, 50 a page (load more).
 */
public class RechargeRecordActivity extends AccountBaseActivity<IPresenter> {
    private int recordType;
    private MarKetSubTypeAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Last page that returned rows; load-more requests the page after it.
     */
    private int pageNum = 1;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Any value other than 2 gets the recharge title, while the adapter still receives the raw
        // value.
        recordType = getIntent().getIntExtra("recordType", 1);
        initTitleBar(recordType == 2 ? "提现记录" : "充值记录");
        adapter = new MarKetSubTypeAdapter(recordType);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(layout -> load(1));
        // Load-more always asks for the page after the last one that returned rows, never a
        // counter that has already advanced.
        refreshLayout.setOnLoadMoreListener(layout -> load(pageNum + 1));
        load(1);
    }

    private void load(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token());
        map.put("recordType", recordType);
        map.put("pageNum", page);
        map.put("pageSize", 50);
        request(service().recordList(map), false, response -> {
            // Both spinners are stopped, since the same reply handler serves refresh and
            // load-more.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            List<String> lines = new ArrayList<>();
            if (response.getData() != null && response.getData().getList() != null) {
                for (AccountRecordBean.ListBean item : response.getData().getList()) {
                    // Each line reads type, amount with 元 and status, then the creation time on a
                    // second line.
                    lines.add(item.getTradeTypeName() + "  " + item.getAmount() + "元  " + item.getStatusName() + "\n" + item.getCreateTime());
                }
            }
            if (page > 1) {
                if (!lines.isEmpty()) {
                    // pageNum only advances when the page had rows, so an empty page 3 leaves
                    // pageNum at 2 and the next load-more asks for page 3 again.
                    pageNum = page;
                }
                adapter.addData(lines);
                return;
            }
            // A first-page reply resets paging, so after a refresh load-more continues from page
            // 2.
            pageNum = 1;
            // An empty first page shows one 暂无记录 line instead of a blank list.
            if (lines.isEmpty()) {
                lines.add("暂无记录");
            }
            adapter.setNewData(lines);
        });
    }
}

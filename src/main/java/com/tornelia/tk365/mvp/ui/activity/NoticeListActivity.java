/*
 * Shows the notice list, fifty per request, with pull-to-refresh and load-more through
 * MessagesPresenter. Here load takes a refresh flag and derives the page from it, while pageNum
 * holds the last page already shown. An optional from extra is forwarded with every request.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tornelia.tk365.R;
import com.tornelia.tk365.di.component.DaggerMessagesComponent;
import com.tornelia.tk365.mvp.contract.MessagesContract;
import com.tornelia.tk365.mvp.model.bean.NoticeListBean;
import com.tornelia.tk365.mvp.presenter.MessagesPresenter;
import com.tornelia.tk365.mvp.ui.adapter.MessageListAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息通知 (extra from): the notices, 50 a page (load more).
 */
public class NoticeListActivity extends AccountBaseActivity<MessagesPresenter> implements MessagesContract.View {
    /**
     * Built with the activity, so it exists before initData binds it to the list.
     */
    private final MessageListAdapter adapter = new MessageListAdapter();
    private SmartRefreshLayout refreshLayout;
    private int pageNum = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMessagesComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar("消息通知");
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(layout -> load(true));
        refreshLayout.setOnLoadMoreListener(layout -> load(false));
        load(true);
    }

    private void load(boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token());
        if (getIntent().getStringExtra("from") != null) {
            map.put("from", getIntent().getStringExtra("from"));
        }
        // Example: after a refresh pageNum is 1, so load-more asks for page 2. If page 2 returns
        // rows, pageNum becomes 2 and the next load-more asks for 3. If page 2 comes back empty,
        // pageNum stays 1 and page 2 is asked for again.
        map.put("pageNum", isRefresh ? 1 : pageNum + 1);
        map.put("pageSize", 50);
        mPresenter.getNoticeList(map, isRefresh);
    }

    @Override
    public void success(NoticeListBean bean, boolean isRefresh) {
        // The indicators stop before the null check, so a null answer still ends the spinner.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean == null) {
            return;
        }
        // A refresh replaces the rows even when its list is empty or null. A load-more only
        // appends, and advances pageNum only on a non-empty page.
        if (isRefresh) {
            pageNum = 1;
            adapter.setNewData(bean.getList());
        } else if (bean.getList() != null && !bean.getList().isEmpty()) {
            pageNum++;
            adapter.addData(bean.getList());
        }
    }
}

/*
 * Base screen for paged personal lists that use a plain request instead of a presenter. Subclasses
 * supply the title, optional tabs, an adapter factory and the request. This class wires the title
 * bar, the segment tabs, pull-to-refresh, load-more and the page counter. initData builds the
 * first adapter and onResume loads page 1, so data is fetched again on every return to the screen.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.api.ArticleCalls;
import com.tornelia.tk365.app.utils.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's own lists that have no presenter (My releases, comments, likes): a title, optional
 * tabs, and a paged list that refreshes and loads more.
 */
public abstract class ArticleListActivity<T> extends BaseActivity<IPresenter> {

    /**
     * Set in initData; every answer to load stops both the refresh and the load-more indicators.
     */
    protected SmartRefreshLayout refreshLayout;
    /**
     * Replaced on each tab pick; load compares it with the adapter it captured at request time, so
     * answers meant for an earlier adapter are dropped.
     */
    protected BaseQuickAdapter<T, BaseViewHolder> adapter;
    /** The tab on show (0 with no tabs). */
    protected int tab;
    /**
     * Next page to ask for: reset to 1 on refresh and advanced only after a page comes back with
     * rows.
     */
    private int pageNum = 1;

    protected abstract String title();

    /** Tab titles, or null for none. */
    protected String[] tabs() {
        return null;
    }

    /**
     * Called once in initData and again on every tab pick, so it must return a new adapter each
     * time, built for the current tab.
     */
    protected abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();

    /** Sends the page request (map: token, pageNum, pageSize) and hands the rows to onRows. */
    protected abstract void request(Map<String, Object> map, ArticleCalls.OnAnswer<List<T>> onRows);

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_article_tab_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText(title());
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        SegmentTabLayout tabLayout = findViewById(R.id.tab_article);
        // tabs() is called twice here, so it must give the same answer both times.
        if (tabs() == null) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setTabData(tabs());
            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // tab is set before createAdapter so the adapter can be built for that tab,
                    // and the adapter is attached before load(true) fetches page 1 into it.
                    tab = position;
                    adapter = createAdapter();
                    attach();
                    load(true);
                }

                @Override
                public void onTabReselect(int position) {
                }
            });
        }
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(r -> load(true));
        refreshLayout.setOnLoadMoreListener(r -> load(false));
        // No load here, because onResume follows and asks for page 1.
        adapter = createAdapter();
        attach();
    }

    @Override
    protected void onResume() {
        super.onResume();
        load(true);
    }

    private void attach() {
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter.setEmptyView(R.layout.null_view, recycler);
        recycler.setAdapter(adapter);
    }

    protected void load(boolean refresh) {
        if (refresh) {
            pageNum = 1;
        }
        final int page = pageNum;
        final BaseQuickAdapter<T, BaseViewHolder> target = adapter;
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("pageNum", page);
        map.put("pageSize", 10);
        request(map, rows -> {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // After a tab pick, target is no longer the current adapter, so the answer is stale. A
            // null answer changes nothing, and pageNum stays put in both cases.
            if (target != adapter || rows == null) {
                return;
            }
            if (page == 1) {
                adapter.setNewData(rows);
            } else {
                adapter.addData(rows);
            }
            // Example: page 1 returns 10 rows, so pageNum becomes 2; if page 2 then returns none,
            // pageNum stays 2 and the next load-more asks for page 2 again.
            if (!rows.isEmpty()) {
                pageNum = page + 1;
            }
        });
    }
}

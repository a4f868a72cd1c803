/*
 * Shows, ten rows per request, the users who follow someone, with pull-to-refresh and load-more,
 * reusing the follow screen's MyConcernPresenter and contract. load always sends type 2 to
 * concernList. success fills the adapter, while pageNum tracks the next page. Following a fan back
 * is sent directly through ArticleCalls rather than the presenter. A successful follow reloads the
 * list from page 1. The first load happens once in initData, not on every resume.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.api.ArticleCalls;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.di.component.DaggerMyConcernComponent;
import com.tornelia.tk365.mvp.contract.MyConcernContract;
import com.tornelia.tk365.mvp.model.bean.MyConcernBean;
import com.tornelia.tk365.mvp.presenter.MyConcernPresenter;
import com.tornelia.tk365.mvp.ui.adapter.MyFansAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的粉丝: who follows the user; a fan not followed back can be followed from the row.
 */
public class MyFansActivity extends BaseActivity<MyConcernPresenter> implements MyConcernContract.View {

    private SmartRefreshLayout refreshLayout;
    private MyFansAdapter adapter;
    /**
     * Next page to request: 1 after a refresh, and advanced in success only when a page returns
     * rows.
     */
    private int pageNum = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyConcernComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_article_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("我的粉丝");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The userId extra, possibly null, goes only to the adapter. The request built in load
        // never carries it and always uses the stored token.
        adapter = new MyFansAdapter(getIntent().getStringExtra("userId"));
        adapter.setEmptyView(R.layout.null_view, recycler);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, UserHomePageActivity.class);
            intent.putExtra("concernedUserId", adapter.getData().get(position).getUserId());
            startActivity(intent);
        });
        // The child view follows the row's user back; the request carries that user's id as
        // concernedUserId.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            Map<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("concernedUserId", adapter.getData().get(position).getUserId());
            ArticleCalls.call(this, s -> s.concern(map), r -> {
                Toast.makeText(this, "成功关注", Toast.LENGTH_SHORT).show();
                // Reloads from page 1 so the rows are redrawn from the server's data after the
                // follow.
                load(false);
            });
        });
        refreshLayout.setOnRefreshListener(r -> load(false));
        refreshLayout.setOnLoadMoreListener(r -> load(true));
        load(false);
    }

    private void load(boolean isLoadMore) {
        if (!isLoadMore) {
            pageNum = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        // Type 2 selects fans; the follow screen sends type 1 to the same presenter call.
        map.put("type", 2);
        mPresenter.concernList(map, isLoadMore);
    }

    @Override
    public void success(MyConcernBean bean, boolean isLoadMore) {
        // A null bean or list leaves both the rows and the cursor unchanged.
        if (bean == null || bean.getList() == null) {
            return;
        }
        if (isLoadMore) {
            adapter.addData(bean.getList());
        } else {
            adapter.setNewData(bean.getList());
        }
        // Example: a refresh receiving 10 rows moves pageNum from 1 to 2. An empty load-more page
        // leaves it, so the next load-more asks for the same page.
        if (!bean.getList().isEmpty()) {
            pageNum++;
        }
    }

    @Override
    public void concernCancelSuccess() {
        // Required by the shared contract; here it only reloads from page 1.
        load(false);
    }

    @Override
    public void hideLoading() {
        // Both indicators are stopped since one callback ends either a refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}

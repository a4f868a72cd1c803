/*
 * Lists, ten rows per request, either the users someone follows or, on the second tab, the posts
 * of followed users. Both share one RecyclerView whose adapter showTab swaps. Follow lists go
 * through MyConcernPresenter and come back in success, while the browse list is fetched directly
 * with ArticleCalls and handled in its own callback. Both paths share the browsing flag and the
 * single pageNum cursor. Every tab switch resets the cursor to 1, and each answer is dropped when
 * it belongs to a tab no longer shown.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.tornelia.tk365.mvp.model.bean.UserPublishList;
import com.tornelia.tk365.mvp.presenter.MyConcernPresenter;
import com.tornelia.tk365.mvp.ui.adapter.CommonConcernBrowseAdapter;
import com.tornelia.tk365.mvp.ui.adapter.MyConcernAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的关注: whom the user follows (a follow can be ended from the row) and, on the second tab, what
 * they posted (我的浏览). With extra "userId": whom that user follows, without the tabs.
 */
public class MyConcernActivity extends BaseActivity<MyConcernPresenter> implements MyConcernContract.View {

    /**
     * Null or empty means the signed-in user. It decides the title, whether the tabs are shown,
     * and which follow request load sends.
     */
    private String userId;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recycler;
    private MyConcernAdapter concernAdapter;
    private CommonConcernBrowseAdapter browseAdapter;
    /**
     * True while the browse tab is shown. It is checked again when an answer arrives, so a late
     * reply for the other tab cannot touch the visible list.
     */
    private boolean browsing;
    /**
     * Next page to request for whichever tab is shown; shared by both tabs and reset to 1 whenever
     * the tab changes.
     */
    private int pageNum = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyConcernComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_concern;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("userId");
        ((TextView) findViewById(R.id.title_name)).setText(TextUtils.isEmpty(userId) ? "我的关注" : "TA的关注");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.refreshLayout);
        recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        concernAdapter = new MyConcernAdapter(userId);
        concernAdapter.setEmptyView(R.layout.null_view, recycler);
        concernAdapter.setOnItemClickListener((a, view, position) -> openHome(concernAdapter.getData().get(position).getUserId()));
        // The row's child view ends the follow of that row's user, and concernCancelSuccess
        // reloads the list once the server confirms.
        concernAdapter.setOnItemChildClickListener((a, view, position) -> {
            Map<String, Object> map = new HashMap<>();
            map.put("token", SPUtils.getInstance().getString("token"));
            map.put("concernedUserId", concernAdapter.getData().get(position).getUserId());
            mPresenter.concernCancel(map);
        });
        browseAdapter = new CommonConcernBrowseAdapter();
        browseAdapter.setOnItemClickListener((a, view, position) -> {
            UserPublishList.ListBean item = browseAdapter.getData().get(position);
            Intent intent = new Intent(this, FindDetailsActivity.class);
            intent.putExtra("title", item.getTitle());
            intent.putExtra("discoveryId", item.getDiscoveryId());
            startActivity(intent);
        });
        TextView tabConcern = findViewById(R.id.tv_tab_concern);
        TextView tabBrowse = findViewById(R.id.tv_tab_browse);
        // With a userId extra the tabs stay hidden, so only the follow tab selected below is
        // reachable.
        findViewById(R.id.ll_concern_tabs).setVisibility(TextUtils.isEmpty(userId) ? View.VISIBLE : View.GONE);
        tabConcern.setOnClickListener(v -> showTab(false, tabConcern, tabBrowse));
        tabBrowse.setOnClickListener(v -> showTab(true, tabConcern, tabBrowse));
        refreshLayout.setOnRefreshListener(r -> load(false));
        refreshLayout.setOnLoadMoreListener(r -> load(true));
        // Selecting the follow tab here also performs the first load, so initData sends no
        // separate request.
        showTab(false, tabConcern, tabBrowse);
    }

    private void showTab(boolean browse, TextView tabConcern, TextView tabBrowse) {
        browsing = browse;
        tabConcern.setSelected(!browse);
        tabBrowse.setSelected(browse);
        if (browse) {
            browseAdapter.setEmptyView(R.layout.null_view, recycler);
        }
        // Each tab keeps its rows in its own adapter; load(false) then refreshes the newly shown
        // one from page 1.
        recycler.setAdapter(browse ? browseAdapter : concernAdapter);
        load(false);
    }

    private void openHome(String concernedUserId) {
        Intent intent = new Intent(this, UserHomePageActivity.class);
        intent.putExtra("concernedUserId", concernedUserId);
        startActivity(intent);
    }

    private void load(boolean isLoadMore) {
        if (!isLoadMore) {
            pageNum = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        if (browsing) {
            // The requested page is captured because a tab switch can reset pageNum before this
            // answer arrives; the cursor is then set from the page that was actually asked for.
            final int page = pageNum;
            ArticleCalls.call(this, s -> s.myConcernBrowse(map), r -> {
                // This request does not go through the presenter, so the callback stops the
                // refresh indicators itself.
                hideLoading();
                UserPublishList bean = r.getData();
                if (bean == null || bean.getList() == null || !browsing) {
                    return;
                }
                // Page 1 replaces the list and later pages append to it. For example, a first
                // answer of 10 rows sets pageNum to 2, and the next load-more asks for page 2.
                if (page == 1) {
                    browseAdapter.setNewData(bean.getList());
                } else {
                    browseAdapter.addData(bean.getList());
                }
                if (!bean.getList().isEmpty()) {
                    pageNum = page + 1;
                }
            });
        } else if (TextUtils.isEmpty(userId)) {
            // Type 1 asks for the user's own follows; MyFansActivity sends type 2 to the same
            // presenter call.
            map.put("type", 1);
            mPresenter.concernList(map, isLoadMore);
        } else {
            map.put("concernedUserId", userId);
            mPresenter.userHomePageConcernList(map, isLoadMore);
        }
    }

    @Override
    public void success(MyConcernBean bean, boolean isLoadMore) {
        // Also dropped once the browse tab is shown, so a late follow answer neither fills the
        // hidden adapter nor advances the cursor the browse tab now uses.
        if (bean == null || bean.getList() == null || browsing) {
            return;
        }
        if (isLoadMore) {
            concernAdapter.addData(bean.getList());
        } else {
            concernAdapter.setNewData(bean.getList());
        }
        if (!bean.getList().isEmpty()) {
            pageNum++;
        }
    }

    @Override
    public void concernCancelSuccess() {
        Toast.makeText(this, "成功取消关注", Toast.LENGTH_SHORT).show();
        // Reloads from page 1 so the ended follow drops out of the list.
        load(false);
    }

    @Override
    public void hideLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}

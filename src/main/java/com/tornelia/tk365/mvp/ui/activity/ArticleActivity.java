/*
 * Reads the type, author and name extras, builds the list and title, then pages through
 * articleSearch. load builds the query, the presenter answers in getDataSuccess, and hideLoading
 * ends both refresh and load-more. pageNum is the only paging state: it is reset on refresh and
 * advanced after each non-empty page.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.di.component.DaggerMasterColumnComponent;
import com.tornelia.tk365.mvp.contract.MasterColumnContract;
import com.tornelia.tk365.mvp.model.bean.ArticleSearchBean;
import com.tornelia.tk365.mvp.presenter.MasterColumnPresenter;
import com.tornelia.tk365.mvp.ui.adapter.MasterColumnAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 大神专栏: the articles of one kind (extra "type": 3 动态, 4 资料, 5 资讯, 12), or of one author
 * (extras "authorId", "username"); a row opens the article.
 */
public class ArticleActivity extends BaseActivity<MasterColumnPresenter> implements MasterColumnContract.View {

    /**
     * Read from the extras in initData; protected so subclasses can use them in defaultType or
     * title.
     */
    protected int type;
    protected String authorId;
    protected String username;
    private SmartRefreshLayout refreshLayout;
    private MasterColumnAdapter adapter;
    /**
     * Next page to request; starts at 1 and moves only after a page with rows.
     */
    private int pageNum = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMasterColumnComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_article_list;
    }

    /** The type shown when the caller gives none. */
    protected int defaultType() {
        return 3;
    }

    protected String title() {
        // An empty or missing username gives 大神专栏; a name like abc gives abc的文章.
        return TextUtils.isEmpty(username) ? "大神专栏" : username + "的文章";
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extras are read before title() runs, since the title depends on username.
        type = getIntent().getIntExtra("type", defaultType());
        authorId = getIntent().getStringExtra("authorId");
        username = getIntent().getStringExtra("username");
        ((TextView) findViewById(R.id.title_name)).setText(title());
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MasterColumnAdapter();
        adapter.setEmptyView(R.layout.null_view, recycler);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            ArticleSearchBean.ListBean item = adapter.getData().get(position);
            Intent intent = new Intent(this, ArticleDetailsActivity.class);
            intent.putExtra("articleId", item.getArticleId() + "");
            // A row whose own type is 0 opens with the screen's type; e.g. type 0 on a screen of
            // type 4 sends 4.
            intent.putExtra("type", item.getType() == 0 ? type : item.getType());
            startActivity(intent);
        });
        refreshLayout.setOnRefreshListener(r -> load(true));
        refreshLayout.setOnLoadMoreListener(r -> load(false));
        // The first load is a refresh, so it starts at page 1.
        load(true);
    }

    private void load(boolean isRefresh) {
        if (isRefresh) {
            // Only a refresh rewinds; load-more sends the current pageNum.
            pageNum = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("type", type);
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        if (!TextUtils.isEmpty(authorId)) {
            // authorId is sent only when present, so the same query serves both the kind list and
            // one author's list.
            map.put("authorId", authorId);
        }
        mPresenter.articleSearch(map, isRefresh);
    }

    @Override
    public void getDataSuccess(ArticleSearchBean bean, boolean isRefresh) {
        // A null bean or list leaves the rows and pageNum as they were.
        if (bean == null || bean.getList() == null) {
            return;
        }
        if (isRefresh) {
            adapter.setNewData(bean.getList());
        } else {
            adapter.addData(bean.getList());
        }
        if (!bean.getList().isEmpty()) {
            // An empty page keeps pageNum, so the next load-more asks for the same page again;
            // e.g. after pages 1 and 2, an empty page 3 leaves pageNum at 3.
            pageNum++;
        }
    }

    @Override
    public void hideLoading() {
        // Both are finished because this one method ends whichever gesture started the load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}

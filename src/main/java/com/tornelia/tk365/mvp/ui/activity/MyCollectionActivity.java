/*
 * Shows the user's collected pictures in a paged list of ten rows per request, with
 * pull-to-refresh and load-more. load builds the request from the stored token and the pageNum
 * cursor and hands it to MyCollectionPresenter. The presenter replies through success and then
 * hideLoading. onResume reloads page one every time the screen comes to the front, so the list
 * reflects changes made elsewhere when the user comes back. For that reason initData makes no
 * request of its own.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.di.component.DaggerMyCollectionComponent;
import com.tornelia.tk365.mvp.contract.MyCollectionContract;
import com.tornelia.tk365.mvp.model.bean.MyCollectionBean;
import com.tornelia.tk365.mvp.presenter.MyCollectionPresenter;
import com.tornelia.tk365.mvp.ui.adapter.MyCollectionAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的收藏: the pictures the user collected; a row opens the picture.
 */
public class MyCollectionActivity extends BaseActivity<MyCollectionPresenter> implements MyCollectionContract.View {

    private SmartRefreshLayout refreshLayout;
    private MyCollectionAdapter adapter;
    /**
     * Number of the next page to request. A refresh resets it to 1, and success advances it only
     * when a page brings rows.
     */
    private int pageNum = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyCollectionComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_article_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("我的收藏");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyCollectionAdapter(this);
        adapter.setEmptyView(R.layout.null_view, recycler);
        recycler.setAdapter(adapter);
        // Opens the detail screen with the tapped row's picture id and name; position indexes the
        // adapter's current data.
        adapter.setOnItemClickListener((a, view, position) -> {
            MyCollectionBean.ListBean item = adapter.getData().get(position);
            Intent intent = new Intent(this, LiuheGalleryDetailActivity.class);
            intent.putExtra("pictureId", item.getPictureId());
            intent.putExtra("pictureName", item.getPictureName());
            startActivity(intent);
        });
        refreshLayout.setOnRefreshListener(r -> load(false));
        refreshLayout.setOnLoadMoreListener(r -> load(true));
    }

    @Override
    protected void onResume() {
        super.onResume();
        load(false);
    }

    private void load(boolean isLoadMore) {
        if (!isLoadMore) {
            // A refresh restarts at page 1, while load-more keeps the cursor that success left
            // behind.
            pageNum = 1;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        mPresenter.collectionList(map, isLoadMore);
    }

    @Override
    public void success(MyCollectionBean bean, boolean isLoadMore) {
        // A null bean or list changes nothing, and the cursor stays where it was.
        if (bean == null || bean.getList() == null) {
            return;
        }
        if (isLoadMore) {
            adapter.addData(bean.getList());
        } else {
            adapter.setNewData(bean.getList());
        }
        // Example: a refresh asks for page 1, gets 10 rows and sets pageNum to 2, so the next
        // load-more asks for page 2. An empty page leaves pageNum alone, so the following
        // load-more asks for the same page again.
        if (!bean.getList().isEmpty()) {
            pageNum++;
        }
    }

    @Override
    public void hideLoading() {
        // Both indicators are stopped because the same callback ends either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}

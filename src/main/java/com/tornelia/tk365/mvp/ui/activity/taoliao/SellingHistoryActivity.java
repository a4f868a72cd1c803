package com.tornelia.tk365.mvp.ui.activity.taoliao;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.base.BaseActivity;
import com.tornelia.tk365.databinding.ActivitySellingHistoryBinding;
import com.tornelia.tk365.mvp.ui.activity.TlscDetailActivity;
import com.tornelia.tk365.mvp.ui.adapter.amoy_market.SellingHistoryAdapter;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Paged list of sell records. It loads pages of pageSize items through the view model and supports
 * pull-to-refresh and load-more.
 */
public class SellingHistoryActivity extends BaseActivity<ActivitySellingHistoryBinding, SellingHistoryViewModel>
        implements InterfaceRequestStatus, OnRefreshLoadMoreListener {
    SellingHistoryAdapter mSellingHistoryAdapter;
    /**
     * pageNum is the last page shown and moves only when a page arrives, so a failed load-more asks
     * for the same page again. requestedPage is the page asked for; 1 makes the observer replace
     * the list instead of appending to it.
     */
    int pageNum = 1, requestedPage = 1, pageSize = 12;

    @Override
    protected int getContentView() {
        return R.layout.activity_selling_history;
    }

    @Override
    protected void initView() {
        mSellingHistoryAdapter = new SellingHistoryAdapter();
        // Inflated against the recycler's parent but not attached to it, so the adapter can show
        // it when the list has no rows.
        View empty = getLayoutInflater().inflate(R.layout.empty_liuhe_gallery_search, (ViewGroup) dataBinding.recycler.getParent(), false);
        mSellingHistoryAdapter.setEmptyView(empty);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplication());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBinding.recycler.setLayoutManager(layoutManager);
        dataBinding.recycler.setAdapter(mSellingHistoryAdapter);

    }

    @Override
    protected void onDataBinding() {
        viewModel.sellingHistoryBeanListBean.observe(this, sellingHistoryBeans -> {
            // The choice uses the page that was asked for. An empty later page leaves pageNum as
            // it is.
            if (requestedPage == 1) {
                pageNum = 1;
                mSellingHistoryAdapter.setNewData(sellingHistoryBeans);
            } else if (sellingHistoryBeans != null && !sellingHistoryBeans.isEmpty()) {
                pageNum = requestedPage;
                mSellingHistoryAdapter.addData(sellingHistoryBeans);
            }
        });
    }

    @Override
    protected void initData() {
        getListMarketArticleSellRecord();
    }

    @Override
    protected TitleBar getTitleBar() {
        return dataBinding.tbTitleBar;
    }

    @Override
    protected void initClickListener() {
        dataBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        mSellingHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(SellingHistoryActivity.this, TlscDetailActivity.class);
            // Both extras come from the clicked item, and the detail screen receives them under
            // these keys.
            intent.putExtra("marketArticleId", mSellingHistoryAdapter.getItem(position).getMarketArticleId());
            intent.putExtra("lotteryType", mSellingHistoryAdapter.getItem(position).getLotteryType());
            startActivity(intent);
        });
    }

    @Override
    protected SellingHistoryViewModel intiViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(SellingHistoryViewModel.class);
    }

    /**
     * Sends requestedPage and pageSize. For example, page 3 with pageSize 12 asks for
     * records 25 to 36.
     */
    private void getListMarketArticleSellRecord() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", requestedPage);
        map.put("pageSize", pageSize);
        Log.e(TAG, "pageSize==pageNum==" + requestedPage);
        viewModel.getListMarketArticleSellRecord(map, this);
    }

    @Override
    public void onShowLoadingDialog() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void onHideLoadingDialog() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the page after the last one shown; its rows are appended when it arrives.
        requestedPage = pageNum + 1;
        // The load-more footer closes at once, not when the response arrives.
        dataBinding.refreshLayout.finishLoadMore();
        getListMarketArticleSellRecord();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Asks for the first page, so the result replaces the whole list.
        requestedPage = 1;
        dataBinding.refreshLayout.finishRefresh();
        getListMarketArticleSellRecord();
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

}

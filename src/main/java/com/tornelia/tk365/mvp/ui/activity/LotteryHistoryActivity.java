/*
 * Lists past draws page by page. initData sets up the list and refresh layout, then sends the
 * first page request and the advert request. load asks for page 1 on refresh, or pageNum + 1 on
 * load-more. success either replaces the rows or appends them, advancing pageNum only when rows
 * arrive, and hasNextPage decides whether load-more stays enabled. showMessage also ends both
 * spinners, so a failed request does not leave them running.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.AppConstants;
import com.tornelia.tk365.app.utils.Utils;
import com.tornelia.tk365.di.component.DaggerLotteryRecordComponent;
import com.tornelia.tk365.mvp.contract.LotteryRecordContract;
import com.tornelia.tk365.mvp.model.bean.CommAdvertBean;
import com.tornelia.tk365.mvp.model.bean.LotteryRecordBean;
import com.tornelia.tk365.mvp.presenter.LotteryRecordPresenter;
import com.tornelia.tk365.mvp.ui.adapter.LotteryRecordAdapter;
import com.bumptech.glide.Glide;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 开奖记录 of one lottery type (extra lotteryType, else the current one): the past draws page by
 * page under the advert of this screen; a row opens its detail, 开奖日期 the draw calendar.
 */
public class LotteryHistoryActivity extends BaseActivity<LotteryRecordPresenter> implements LotteryRecordContract.View {
    /**
     * Rows per request, sent as pageSize.
     */
    private static final int PAGE_SIZE = 20;

    private SmartRefreshLayout refreshLayout;
    private ImageView ivAdvert;
    private LotteryRecordAdapter adapter;
    private int lotteryType;
    /**
     * Last page held by the adapter; only success changes it, so a failed load-more retries the
     * same next page.
     */
    private int pageNum = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLotteryRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_lottery_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        lotteryType = getIntent().getIntExtra("lotteryType", AppConstants.lotteryType);
        TitleBar titleBar = findViewById(R.id.tb_titleBar);
        titleBar.setTitle(Utils.getLotteryTypeName(String.valueOf(lotteryType)) + "开奖记录");
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onTitleClick(TitleBar titleBar) {
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // The right button opens the draw calendar for the same type.
                Intent intent = new Intent(LotteryHistoryActivity.this, LotteryDateActivity.class);
                intent.putExtra("lotteryType", lotteryType);
                launchActivity(intent);
            }
        });
        ivAdvert = findViewById(R.id.ivAdvert);
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LotteryRecordAdapter();
        recycler.setAdapter(adapter);
        // The adapter shows this layout whenever it holds no rows.
        adapter.setEmptyView(R.layout.empty_liuhe_gallery_search, recycler);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, LotteryeDetailActivity.class);
            // Passes the row's lotteryCode so the detail screen can load that draw.
            intent.putExtra("lotteryCode", adapter.getItem(position).getLotteryCode());
            launchActivity(intent);
        });
        refreshLayout.setOnRefreshListener(layout -> load(true));
        refreshLayout.setOnLoadMoreListener(layout -> load(false));
        load(true);
        // Identifies this screen to the advert request with type "lotteryHistory".
        Map<String, Object> map = new HashMap<>();
        map.put("type", "lotteryHistory");
        mPresenter.getAdList(map);
    }

    private void load(boolean isRefresh) {
        // For example, after pages 1 and 2 have loaded, pageNum is 2 and load-more asks for page
        // 3; a refresh always asks for page 1.
        int page = isRefresh ? 1 : pageNum + 1;
        Map<String, Object> map = new HashMap<>();
        map.put("lotteryType", lotteryType);
        map.put("pageNum", page);
        map.put("pageSize", PAGE_SIZE);
        mPresenter.lotteryHistory(map, isRefresh);
    }

    @Override
    public void success(LotteryRecordBean bean, boolean isRefresh) {
        // Both finish calls run whichever kind of request this was, so neither spinner is left on.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean == null) {
            return;
        }
        if (isRefresh) {
            // A refresh resets the counter and replaces the rows, even when the list is null.
            pageNum = 1;
            adapter.setNewData(bean.getList());
        } else if (bean.getList() != null && !bean.getList().isEmpty()) {
            pageNum++;
            adapter.addData(bean.getList());
        }
        // Load-more turns off once the server reports no next page, and a later refresh that has
        // one turns it back on.
        refreshLayout.setEnableLoadMore(bean.isHasNextPage());
    }

    @Override
    public void getAdListSuccess(CommAdvertBean bean) {
        if (bean == null || bean.getAdvertList() == null || bean.getAdvertList().isEmpty()) {
            ivAdvert.setVisibility(View.GONE);
            return;
        }
        // Only the first advert is shown.
        CommAdvertBean.AdvertListBean advert = bean.getAdvertList().get(0);
        ivAdvert.setVisibility(View.VISIBLE);
        Glide.with(this).load(advert.getImgPath()).into(ivAdvert);
        // The click hands the advert's fields to Utils.getLoadIntentUrl, which decides where to
        // go.
        ivAdvert.setOnClickListener(v -> Utils.getLoadIntentUrl(this, advert.getIsToBet(), advert.getGameCode(), advert.getName(), advert.getUrl()));
    }

    @Override
    public void showMessage(@NonNull String message) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ArmsUtils.snackbarText(message);
    }
}

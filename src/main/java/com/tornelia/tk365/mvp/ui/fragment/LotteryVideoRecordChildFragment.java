/*
 * Shows a two-column grid of one lottery type's recorded videos and pages through them with the
 * presenter. initData reads the type argument, builds the grid and adapter, wires pull-to-refresh
 * and load-more to load, and fires the first refresh. load builds the request map and hands it to
 * the presenter; results come back through listLotteryVideoSuccess, and messages through
 * showMessage. pageNum is the last page shown and moves only when a reply arrives, so a failed
 * request leaves it unchanged and the next load-more asks for the same page again.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.di.component.DaggerLotteryVideoRecordChildComponent;
import com.tornelia.tk365.mvp.contract.LotteryVideoRecordChildContract;
import com.tornelia.tk365.mvp.model.bean.LotteryVideoRecordBean;
import com.tornelia.tk365.mvp.presenter.LotteryVideoRecordChildPresenter;
import com.tornelia.tk365.mvp.ui.activity.LotteryVideoRecordPlayActivity;
import com.tornelia.tk365.mvp.ui.adapter.LotteryVideoRecordAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The recorded draw videos of one lottery type, page by page: pull to refresh, load more at the
 * end; a tap plays the video.
 */
public class LotteryVideoRecordChildFragment extends BaseFragment<LotteryVideoRecordChildPresenter> implements LotteryVideoRecordChildContract.View {
    /**
     * Rows asked for per page; a reply with fewer rows than this turns load-more off.
     */
    private static final int PAGE_SIZE = 10;

    private SmartRefreshLayout refreshLayout;
    private LotteryVideoRecordAdapter adapter;
    private int lotteryType;
    /**
     * The last page merged into the adapter: 1 after a refresh, advanced only by a non-empty
     * load-more reply.
     */
    private int pageNum = 1;

    /**
     * The lottery type travels in the arguments bundle so it survives the fragment being
     * recreated; initData reads it back, with 0 when there are no arguments.
     */
    public static LotteryVideoRecordChildFragment newInstance(int lotteryType) {
        LotteryVideoRecordChildFragment fragment = new LotteryVideoRecordChildFragment();
        Bundle args = new Bundle();
        args.putInt("lotteryType", lotteryType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLotteryVideoRecordChildComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lottery_video_record_child, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        lotteryType = getArguments() != null ? getArguments().getInt("lotteryType") : 0;
        // root comes from getView, so this assumes the view returned by initView already exists
        // when initData runs; otherwise the lookups below fail on null.
        View root = getView();
        refreshLayout = root.findViewById(R.id.refreshLayout);
        RecyclerView recycler = root.findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new LotteryVideoRecordAdapter(R.layout.item_lottery_video_record, lotteryType);
        recycler.setAdapter(adapter);
        // Shown in place of rows while the adapter holds no data, for example after a refresh that
        // returns an empty list.
        adapter.setEmptyView(R.layout.empty_liuhe_gallery_search, recycler);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(getActivity(), LotteryVideoRecordPlayActivity.class);
            intent.putExtra("type", lotteryType);
            // position indexes the adapter's current data, so the id is that of the tapped card;
            // the player receives both the type and that id.
            intent.putExtra("lotteryVideoId", adapter.getData().get(position).getId());
            startActivity(intent);
        });
        refreshLayout.setOnRefreshListener(layout -> load(true));
        refreshLayout.setOnLoadMoreListener(layout -> load(false));
        load(true);
    }

    private void load(boolean isRefresh) {
        // A refresh always asks for page 1; load-more asks for the page after the last merged one,
        // e.g. pageNum 3 requests page 4.
        int page = isRefresh ? 1 : pageNum + 1;
        Map<String, Object> map = new HashMap<>();
        map.put("lotteryType", lotteryType);
        map.put("pageNum", page);
        map.put("pageSize", PAGE_SIZE);
        mPresenter.listLotteryVideo(map, isRefresh);
    }

    @Override
    public void listLotteryVideoSuccess(List<LotteryVideoRecordBean> list, boolean isRefresh) {
        // Both indicators are stopped on every reply so neither keeps spinning, whichever gesture
        // started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (isRefresh) {
            // A refresh replaces the rows even with an empty or null list, and resets the page
            // count.
            adapter.setNewData(list);
            pageNum = 1;
        } else if (list != null && !list.isEmpty()) {
            adapter.addData(list);
            pageNum++;
        } else {
            // An empty or null load-more reply leaves pageNum as it was and shows a "no more data"
            // snackbar.
            ArmsUtils.snackbarText("没有更多数据了");
        }
        // Load-more stays on only after a full page: 10 rows keeps it on, while 7 rows or null
        // turns it off until a later full reply.
        refreshLayout.setEnableLoadMore(list != null && list.size() >= PAGE_SIZE);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * Any message also ends both indicators, so an error does not leave the list stuck refreshing;
     * pageNum is not touched.
     */
    @Override
    public void showMessage(@NonNull String message) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ArmsUtils.snackbarText(message);
    }
}

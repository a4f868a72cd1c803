/*
 * Shows one level of the user's promotion customers, loaded through MyV2PromoteViewModel and
 * observed back into the list. The level argument, default 1, is read in onCreate and decides both
 * the layout and whether the summary is fetched as well; only the level-1 layout's binding takes
 * the summary bean. load is the single entry for the first fetch and every pull-down, and the
 * ViewModel's loading callbacks drive either a dialog or the pull-down indicator.
 */
package com.tornelia.tk365.mvp.ui.fragment.my_promote;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.base.MVBaseFragment;
import com.tornelia.tk365.databinding.FragmentMyV2PromotionBinding;
import com.tornelia.tk365.mvp.ui.activity.me.MyV2PromoteViewModel;
import com.tornelia.tk365.mvp.ui.adapter.MyPromoteOneAdapter;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的推广, one level: level 1 with the summary (today, this month, valid this month) above the
 * first-level customers, level 2 the second-level customers.
 */
public class MyV2PromoteFragment extends MVBaseFragment<ViewDataBinding, MyV2PromoteViewModel>
        implements InterfaceRequestStatus, OnRefreshListener {

    /**
     * Argument key under which newInstance stores the level.
     */
    private static final String LEVEL = "level";

    /**
     * 1 unless the arguments say otherwise; any other value selects the second layout and skips
     * the summary request.
     */
    private int level = 1;
    private MyPromoteOneAdapter mMyPromoteOneAdapter;
    private SmartRefreshLayout refreshLayout;

    public static MyV2PromoteFragment newInstance(int level) {
        MyV2PromoteFragment fragment = new MyV2PromoteFragment();
        Bundle args = new Bundle();
        args.putInt(LEVEL, level);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read in onCreate, which the fragment lifecycle runs before the view is created, so
            // level is known when the layout is chosen.
            level = getArguments().getInt(LEVEL, 1);
        }
    }

    @Override
    protected int getLayoutResId() {
        return level == 1 ? R.layout.fragment_my_v2_promotion : R.layout.fragment_v2_my_promote;
    }

    @Override
    protected MyV2PromoteViewModel intiViewModel() {
        // Scoped to this fragment, so each level's fragment gets its own ViewModel and its own
        // lists.
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()))
                .get(MyV2PromoteViewModel.class);
    }

    @Override
    protected TitleBar getTitleBar() {
        return null;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected void initView() {
        // Both layouts must contain the refreshLayout and recycler ids; they are found by id
        // rather than through the binding, whose class differs between the two layouts.
        refreshLayout = mDataBinding.getRoot().findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        RecyclerView recycler = mDataBinding.getRoot().findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mMyPromoteOneAdapter = new MyPromoteOneAdapter();
        // Shown while the adapter has no rows.
        mMyPromoteOneAdapter.setEmptyView(R.layout.null_view, recycler);
        recycler.setAdapter(mMyPromoteOneAdapter);
    }

    @Override
    protected void onDataBinding() {
        // The adapter gets a copy, so later changes to the observed list do not alter its data;
        // null becomes an empty list, which brings up the empty view.
        mViewModel.myV2PromoteBeanList.observe(this, list ->
                mMyPromoteOneAdapter.setNewData(list == null ? new ArrayList<>() : new ArrayList<>(list)));
        mViewModel.myInviteStatBean.observe(this, bean -> {
            // Only the level-1 layout's binding has setBean; at other levels the summary is
            // ignored.
            if (mDataBinding instanceof FragmentMyV2PromotionBinding) {
                ((FragmentMyV2PromotionBinding) mDataBinding).setBean(bean);
                // Applies the new bean immediately instead of waiting for the next frame.
                mDataBinding.executePendingBindings();
            }
        });
    }

    @Override
    protected void initData() {
        load();
    }

    private void load() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("token"));
        mViewModel.myInvite(params, level, this);
        if (level == 1) {
            // The summary request gets its own copy of the params so the two requests never share
            // one map.
            mViewModel.myInviteStat(new HashMap<>(params), this);
        }
    }

    @Override
    protected void initClickListener() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-down repeats the same load; this list has no paging.
        load();
    }

    @Override
    public void onShowLoadingDialog() {
        // A pull-down already shows its own indicator, so the dialog appears only for loads not
        // started by a pull-down, such as the first one.
        if (refreshLayout.getState() != RefreshState.Refreshing) {
            DialogUtils.showDialogForLoading(getActivity());
        }
    }

    @Override
    public void onHideLoadingDialog() {
        DialogUtils.cancelDialogForLoading();
        // Also stops the pull-down indicator, so one hide callback serves both kinds of load.
        refreshLayout.finishRefresh();
    }
}

/*
 * Lists the balance fund's deposit records in a vertical list, ten per page, fetched through the
 * presenter with the stored token. initData wires refresh and load-more to load and starts with a
 * refresh; getDepositDetailSuccess merges the reply and moves pageNum.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tornelia.tk365.R;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.di.component.DaggerYuEBaoFundingDetailsListComponent;
import com.tornelia.tk365.mvp.contract.YuEBaoFundingDetailsListContract;
import com.tornelia.tk365.mvp.model.bean.DepositDetailBean;
import com.tornelia.tk365.mvp.presenter.YuEBaoFundingDetailsListPresenter;
import com.tornelia.tk365.mvp.ui.adapter.YuEBaoFundingDetailsAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

/**
 * 资金明细: the balance fund's movements, a page at a time (refresh and load more).
 */
public class YuEBaoFundingDetailsListFragment extends BaseFragment<YuEBaoFundingDetailsListPresenter> implements YuEBaoFundingDetailsListContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created with the fragment, so it outlives a recreated view and keeps its rows until the next
     * refresh.
     */
    private final YuEBaoFundingDetailsAdapter adapter = new YuEBaoFundingDetailsAdapter();
    /**
     * Last page merged: 1 after a refresh, plus one for each non-empty load-more reply.
     */
    private int pageNum = 1;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerYuEBaoFundingDetailsListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_yuebao_funding_details_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> load(true));
        refreshLayout.setOnLoadMoreListener(layout -> load(false));
        load(true);
    }

    private void load(boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        // Refresh asks for page 1, load-more for pageNum + 1, e.g. page 2 after the first page.
        map.put("pageNum", isRefresh ? 1 : pageNum + 1);
        map.put("pageSize", 10);
        mPresenter.getDepositDetail(map, isRefresh);
    }

    @Override
    public void getDepositDetailSuccess(List<DepositDetailBean> list, boolean isRefresh) {
        // Both indicators stop before the null check, so even a null reply ends the spinner.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null list changes neither the rows nor pageNum.
        if (list == null) {
            return;
        }
        if (isRefresh) {
            pageNum = 1;
            adapter.setNewData(list);
        } else if (!list.isEmpty()) {
            pageNum++;
            adapter.addData(list);
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Shows a pull-to-refresh list of help entries and opens a detail screen for the tapped entry.
 * initData asks the view model for the entries. The result arrives through the
 * articleMarketHelpBean observer, which replaces the adapter's data with the advert list.
 * Pull-to-refresh reuses the same initData call. The loading callbacks choose between the refresh
 * header and a dialog based on the refresh layout's state, so a show and its matching hide should
 * see the same state.
 */
package com.tornelia.tk365.mvp.ui.activity.help_description;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.base.BaseActivity;
import com.tornelia.tk365.databinding.ActivityHelpDescriptionBinding;
import com.tornelia.tk365.mvp.ui.activity.DiscountsDetailsActivity;
import com.tornelia.tk365.mvp.ui.adapter.HelpDescriptionAdapter;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class HelpDescriptionActivity extends BaseActivity<ActivityHelpDescriptionBinding, HelpDescriptionViewModel> implements InterfaceRequestStatus {

    HelpDescriptionAdapter mHelpDescriptionAdapter;

    @Override
    protected void initView() {
        mHelpDescriptionAdapter = new HelpDescriptionAdapter(1);
        // Inflated against the RecyclerView's parent to get layout params but not attached; the
        // adapter displays it while the list is empty.
        View emptyView = getLayoutInflater().inflate(
                R.layout.empty_liuhe_gallery_search,
                (ViewGroup) dataBinding.recycler.getParent(),
                false);
        mHelpDescriptionAdapter.setEmptyView(emptyView);
        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        dataBinding.recycler.setHasFixedSize(true);
        dataBinding.recycler.setAdapter(mHelpDescriptionAdapter);
        // Each tap reads the entry at that position and passes its name and banner ID as the
        // HelpDescription and advertId extras.
        mHelpDescriptionAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent mIntent = new Intent(HelpDescriptionActivity.this, DiscountsDetailsActivity.class);
            mIntent.putExtra("HelpDescription", mHelpDescriptionAdapter.getItem(position).getName());
            mIntent.putExtra("advertId", mHelpDescriptionAdapter.getItem(position).getBannerID());
            startActivity(mIntent);
        });

        // A pull reruns the same request as the first load; with load-more switched off, the
        // Loading branches below are not reached through user paging.
        OnRefreshListener onRefreshListener = refreshLayout -> initData();
        dataBinding.refreshLayout.setOnRefreshListener(onRefreshListener);
        dataBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_help_description;
    }

    @Override
    protected void initData() {
        viewModel.getLotterySwitchButton(this);
    }

    @Override
    protected void initClickListener() {

    }

    @Override
    protected TitleBar getTitleBar() {
        return dataBinding.tbTitleBar;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected HelpDescriptionViewModel intiViewModel() {
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(HelpDescriptionViewModel.class);
    }


    public void showLoading() {
        // Pull-to-refresh shows its own indicator, so the dialog is only used otherwise
        if (dataBinding.refreshLayout.getState() == RefreshState.Refreshing || dataBinding.refreshLayout.getState() == RefreshState.Loading) {
        } else {
            DialogUtils.showDialogForLoading(this);
        }
    }

    public void hideLoading() {
        // Mirrors showLoading: a running refresh or load-more is finished on its header, otherwise
        // the dialog is cancelled. Example: after a pull the state is Refreshing, so finishRefresh
        // runs and no dialog is touched.
        if (dataBinding.refreshLayout.getState() == RefreshState.Refreshing) {
            dataBinding.refreshLayout.finishRefresh();
        } else if (dataBinding.refreshLayout.getState() == RefreshState.Loading) {
            dataBinding.refreshLayout.finishLoadMore();
        } else {
            DialogUtils.cancelDialogForLoading();
        }
    }

    @Override
    protected void onDataBinding() {
        viewModel.articleMarketHelpBean.observe(HelpDescriptionActivity.this, articleMarketHelpBean -> {
            // setNewData replaces the previous list rather than appending, so repeated refreshes
            // do not stack entries.
            if (mHelpDescriptionAdapter != null) mHelpDescriptionAdapter.setNewData(articleMarketHelpBean.getAdvertList());
        });
    }

    @Override
    public void onShowLoadingDialog() {
        showLoading();
    }

    @Override
    public void onHideLoadingDialog() {
        hideLoading();
    }

}

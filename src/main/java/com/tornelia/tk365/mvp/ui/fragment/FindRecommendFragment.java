/*
 * Shows recommended items in a two-column staggered list, with pull-to-refresh and load-more, and
 * opens a details screen for a tapped row. getFindData builds a request from the stored token and
 * the pageNum field. It runs from initData, refresh, load-more and tab visibility, and the
 * presenter answers through getDataSuccess, which replaces or appends rows and advances pageNum.
 * hideLoading stops whichever refresh or load-more animation is running. Row images come through
 * onImgBase64: the adapter hands over a URL, the body is fetched, reversed and stored on the row
 * whose path matches. Results from the details screen update one row's title and thumb-up fields
 * in place.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.di.component.DaggerFindRecommendComponent;
import com.tornelia.tk365.mvp.contract.FindRecommendContract;
import com.tornelia.tk365.mvp.model.bean.FindFragmentBean;
import com.tornelia.tk365.mvp.presenter.FindRecommendPresenter;
import com.tornelia.tk365.mvp.ui.activity.FindDetailsActivity;
import com.tornelia.tk365.mvp.ui.adapter.FindAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.suntek.commonlibrary.utils.Base64Utils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers itself in initRecycler as the refresh, load-more and adapter image listener, so those
 * callbacks arrive on this instance.
 */
public class FindRecommendFragment extends BaseFragment<FindRecommendPresenter> implements FindRecommendContract.View
        , OnRefreshListener, OnLoadMoreListener, FindAdapter.ImgBase64Listener {

    /**
     * Set by the view binding when the layout is bound and nulled on unbind; hideLoading checks
     * refreshLayout for null before using it.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initRecycler; its data list supplies the positions used by item clicks, activity
     * results and image matching.
     */
    private FindAdapter findAdapter;

    /**
     * Next page to request. It is reset to 1 on refresh or when the tab becomes visible, and set
     * past the page that arrives with items. After pages 1 and 2 have loaded it holds 3.
     */
    private int pageNum = 1;

    public static FindRecommendFragment newInstance() {
        return new FindRecommendFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this view and injects mPresenter; getFindData checks
        // mPresenter for null before calling it.
        DaggerFindRecommendComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find_recommend, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The list must be set up before the first request, because getDataSuccess writes into
        // findAdapter.
        initRecycler();
        getFindData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Whenever the tab becomes visible the list is reloaded from page 1; no request is sent
        // while mPresenter is still null.
        if (isVisibleToUser) {
            pageNum = 1;
            getFindData();
        }
    }

    private void getFindData() {
        // Reads pageNum at call time, which is why refresh and visibility reset it to 1 before
        // calling; page size is fixed at 10.
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        map.put("commend",  "1");
        if (mPresenter != null){
            mPresenter.getFindData(map);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        if (refreshLayout.getState() != RefreshState.Refreshing || refreshLayout.getState() != RefreshState.Loading) {
        }
    }

    @Override
    public void hideLoading() {
        // Ends the refresh header or the load-more footer according to the layout's current state,
        // so one call serves either kind of request; in any other state nothing changes.
        if (refreshLayout != null && refreshLayout.getState() != null) {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    /**
     * Links the adapter to onImgBase64 through setImgBase64Listener, and shows null_view when the
     * adapter holds no rows.
     */
    private void initRecycler() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recycler.setHasFixedSize(true);

        findAdapter = new FindAdapter(R.layout.item_find, getActivity());
        findAdapter.setImgBase64Listener(this);
        findAdapter.setEmptyView(R.layout.null_view, recycler);
        recycler.setAdapter(findAdapter);

        findAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Sends the tapped row's title, discoveryId and list position; onActivityResult
                // later reads a "position" extra to find the row to update.
                FindFragmentBean.ListBean data = findAdapter.getData().get(position);
                Intent intent = new Intent(getActivity(), FindDetailsActivity.class);
                intent.putExtra("title", data.getTitle());
                intent.putExtra("discoveryId", data.getDiscoveryId());
                intent.putExtra("fragmentPosition", position);
                // Request code 456 is passed here, but onActivityResult checks only the result
                // code and does not read requestCode.
                startActivityForResult(intent, 456);
            }
        });

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Restarting at page 1 makes the next reply replace the adapter rows instead of appending.
        pageNum = 1;
        getFindData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // An empty reply leaves pageNum unchanged, so the next load-more asks for the same page
        // again.
        getFindData();
    }

    @Override
    public void getDataSuccess(FindFragmentBean result, int page) {
        // A null reply, a missing list or an empty list leaves the rows and pageNum as they were.
        // pageNum is taken from the reply's page, not from the counter: a reply for page 2 sets it
        // to 3.
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            // Page 1 replaces the rows and later pages are appended, by the page the reply answers.
            if (page == 1) {
                findAdapter.setNewData(result.getList());
            } else {
                findAdapter.addData(result.getList());
            }
            pageNum = page + 1;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts on result code 852 with non-null data. Missing thumbUp and position extras default
        // to -1, and a negative position skips the update.
        if (resultCode == 852 && data != null) {
            int thumbUp = data.getIntExtra("thumbUp", -1);
            String thumbUpCount = data.getStringExtra("thumbUpCount");
            int position = data.getIntExtra("position", -1);
            String title = data.getStringExtra("title");

            if (position >= 0) {
                findAdapter.getData().get(position).setTitle(title);
                findAdapter.getData().get(position).setThumbUp(thumbUp);
                findAdapter.getData().get(position).setThumbUpCount(thumbUpCount);
                // Redraws just the changed row after its bean was edited in place.
                findAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onImgBase64(String url) {
        EasyHttp.get(url)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        Base64Utils.decodeToString(data);

                        // the image data arrives reversed
                        StringBuffer stringBuffer = new StringBuffer(data);
                        String strReverse = stringBuffer.reverse().toString();
                        if (findAdapter != null) {
                            // The scan stops at the first match, so other rows with the same path
                            // keep their old image.
                            for (int i = 0; i < findAdapter.getData().size(); i++) {
                                FindFragmentBean.ListBean listBean = findAdapter.getData().get(i);
                                if (TextUtils.equals(listBean.getEncryptFilePath(), url)) {
                                    listBean.setBase64Img(strReverse);
                                    findAdapter.setData(i, listBean);
                                    break;
                                }
                            }
                        }
                    }
                });
    }
}

/*
 * Shows the second tab's list of entries (request type 2) in a single vertical column, with
 * pull-to-refresh and load-more. Tapping a row, or its btnFw button, opens the entry's URL in
 * whichever app handles it. Paging follows the same scheme as the first tab: refresh and load-more
 * set requestedPage and call the view model, and onDataBinding replaces or appends the arriving
 * list and only then advances pageNum. Images asked for through the adapter's ImgBase64Listener
 * are fetched separately in onImgBase64 and written into the matching row.
 */
package com.tornelia.tk365.mvp.ui.fragment.discountssum;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.network.transformer.InterfaceRequestStatus;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.base.MVBaseFragment;
import com.tornelia.tk365.databinding.FragmentGuaranteePlatformBinding;
import com.tornelia.tk365.mvp.model.bean.TreasureHuntBean;
import com.tornelia.tk365.mvp.ui.adapter.GuaranteePlatformAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.suntek.commonlibrary.utils.Base64Utils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class GuaranteePlatformFragment  extends MVBaseFragment<FragmentGuaranteePlatformBinding, DiscountsSumV2Model>
        implements OnRefreshLoadMoreListener, InterfaceRequestStatus, GuaranteePlatformAdapter.ImgBase64Listener {



    public static GuaranteePlatformFragment newInstance() {
        return new GuaranteePlatformFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_guarantee_platform;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected TitleBar getTitleBar() {
        return null;
    }

    GuaranteePlatformAdapter mGuaranteePlatformAdapter;
    @Override
    protected void initView() {
        // Both pull-to-refresh and load-more are registered on the refresh layout.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // A single vertical column, not reversed.
        mDataBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mDataBinding.recycler.setHasFixedSize(true);

        mGuaranteePlatformAdapter = new GuaranteePlatformAdapter(getActivity());
        mGuaranteePlatformAdapter.setImgBase64Listener(this);
        // null_view is shown while the adapter has no rows.
        mGuaranteePlatformAdapter.setEmptyView(R.layout.null_view,mDataBinding.recycler);
        mDataBinding.recycler.setAdapter(mGuaranteePlatformAdapter);
        mGuaranteePlatformAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TreasureHuntBean datasBean = mGuaranteePlatformAdapter.getItem(position);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // The string concatenation turns a null URL into the text "null". If no app can
                // handle the URI, the exception is only logged.
                Uri content_url = Uri.parse(""+datasBean.getUrl());
                intent.setData(content_url);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e(TAG, "no activity for url: " + content_url);
                }
            }
        });
        // Only clicks on btnFw are acted on, and they open the same URL as tapping the row. Clicks
        // reported from any other child view pass through without effect.
        mGuaranteePlatformAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            if(view.getId()==R.id.btnFw) {
                TreasureHuntBean datasBean = mGuaranteePlatformAdapter.getItem(i);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(""+datasBean.getUrl());
                intent.setData(content_url);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e(TAG, "no activity for url: " + content_url);
                }
            }
        });
    }

    @Override
    protected void initClickListener() {

    }

    @Override
    protected void initData() {
        // pageNum and requestedPage both start at 1, so this first result replaces the list.
        mViewModel.getTreasureHuntList(2,pageNum,this);
    }

    @Override
    protected DiscountsSumV2Model intiViewModel() {
        // Scoped to this fragment, so this view model and its listSingleLiveEvent are separate
        // from the first tab's, and results of type 1 never reach this list.
        return new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(DiscountsSumV2Model.class);
    }


    /**
     * pageNum is the last page shown and moves only when a page arrives, so a failed load-more asks
     * for the same page again. requestedPage is the page last requested; 1 makes its result replace
     * the list, any higher value makes it append.
     */
    int pageNum = 1;
    int requestedPage = 1;
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestedPage=1;
        // pageNum is left alone until page 1 arrives. If the refresh fails, load-more continues
        // after the rows still on screen.
        mViewModel.getTreasureHuntList(2,requestedPage,this);
    }

    /**
     * 显示请求开始
     */
    @Override
    public void onShowLoadingDialog() {
        DialogUtils.showDialogForLoading(getActivity());
    }

    /**
     * 回复初始化状态，根据业务开发时间情况来
     */
    @Override
    public void onHideLoadingDialog() {
        // Stops both indicators whichever request finished, so neither spinner is left running.
        DialogUtils.cancelDialogForLoading();
        mDataBinding.refreshLayout.finishRefresh();
        mDataBinding.refreshLayout.finishLoadMore();
    }

    @Override
    protected void onDataBinding() {
        mViewModel.listSingleLiveEvent.observe(this,(mData)->{
            if(mGuaranteePlatformAdapter!=null) {
                // A result for page 1 replaces the list; a later page is appended only if it has
                // items.
                if(requestedPage==1) {
                    // Example: with three pages shown, a refresh result replaces all rows and
                    // pageNum falls from 3 to 1. An empty page 1 leaves the list empty and the
                    // empty view visible.
                    pageNum=1;
                    mGuaranteePlatformAdapter.setNewData(mData);
                }else if(mData!=null && !mData.isEmpty()) {
                    // Example: with pageNum 2, load-more asks for page 3. If three rows arrive,
                    // they are appended and pageNum becomes 3. An empty page 3 leaves pageNum at
                    // 2, so the same page is asked for next time.
                    pageNum=requestedPage;
                    mGuaranteePlatformAdapter.addData(mData);
                }
            }
        });
    }


    /** 获取加密地址对应的图片Base64数据（返回内容倒序） */
    @Override
    public void onImgBase64(String encryptUrl) {

        // The same encryptUrl is the request address and the key matched against each row's
        // encrypted file path.
        EasyHttp.get(encryptUrl)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "异常"+e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    @Override
                    public void onSuccess(String data) {

                        Log.e("onImgBase64","====encryptUrl=1111="+data);

                        Log.e("onImgBase64","====encryptUrl=222="+ Base64Utils.decodeToString(data));

                        StringBuffer sb = new StringBuffer(data);
                        String imgBase64 =  sb.reverse().toString();

                        if(mGuaranteePlatformAdapter!=null) {

                            for(int i=0; i<mGuaranteePlatformAdapter.getData().size();i++) {
                                TreasureHuntBean itemBean  = mGuaranteePlatformAdapter.getData().get(i);
                                // The search stops at the first matching row. A response whose URL
                                // no longer matches any row, for example after a refresh, is
                                // discarded.
                                if(TextUtils.equals(itemBean.getEncryptFilePath(),encryptUrl)) {
                                    itemBean.setBase64Img(imgBase64);
                                    Log.e(TAG,"imgBase64====="+imgBase64);
                                    // Writing the item back at index i makes the adapter redraw
                                    // just that row with the new image.
                                    mGuaranteePlatformAdapter.setData(i,itemBean);
                                    return;
                                }

                            }

                        }

                    }


                });

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // This asks for the page of type 2 after the last one shown. Because requestedPage is
        // above 1, the result is appended.
        requestedPage=pageNum+1;
        mViewModel.getTreasureHuntList(2,requestedPage,this);
    }
}

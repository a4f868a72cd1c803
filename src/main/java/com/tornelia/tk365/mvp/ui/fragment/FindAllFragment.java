/*
 * Loads the discovery list page by page into a two-column staggered grid, ten posts per page,
 * filtered by author when a userId argument is given. load() sends the current pageNum.
 * Pull-to-refresh and onResume reset it to 1, load-more keeps it, and a successful non-empty page
 * advances it. Tapping a post opens its detail screen. Rows whose picture must be fetched call
 * back onImgBase64, which downloads the text, reverses it and stores it on the matching row. The
 * static flag decides whether coming back to the tab reloads.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.api.ArticleCalls;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.mvp.model.bean.FindFragmentBean;
import com.tornelia.tk365.mvp.ui.activity.FindDetailsActivity;
import com.tornelia.tk365.mvp.ui.adapter.FindAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

/**
 * 发现--全部: every discovery post, newest first, or one author's posts (argument "userId").
 */
public class FindAllFragment extends Fragment implements FindAdapter.ImgBase64Listener {

    /**
     * Whether the list is to be loaded afresh when the tab shows again. MainActivity sets it on
     * leaving; FindDetailsActivity clears it so that coming back from a post keeps the list.
     */
    public static boolean isLoadHomeImg = true;

    private SmartRefreshLayout refreshLayout;
    private FindAdapter findAdapter;
    private int pageNum = 1;
    /**
     * Null or empty means every author; otherwise the value is sent as the userId filter.
     */
    private String userId;

    public static FindAllFragment newInstance(String userId) {
        FindAllFragment fragment = new FindAllFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find_recommend, container, false);
        // No arguments is treated as no author filter.
        userId = getArguments() == null ? null : getArguments().getString("userId");
        refreshLayout = view.findViewById(R.id.refreshLayout);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        findAdapter = new FindAdapter(R.layout.item_find, getActivity());
        findAdapter.setImgBase64Listener(this);
        // Shown whenever the data is empty, including after a first page comes back empty.
        findAdapter.setEmptyView(R.layout.null_view, recycler);
        recycler.setAdapter(findAdapter);
        findAdapter.setOnItemClickListener((adapter, v, position) -> {
            FindFragmentBean.ListBean data = findAdapter.getData().get(position);
            Intent intent = new Intent(getActivity(), FindDetailsActivity.class);
            intent.putExtra("title", data.getTitle());
            intent.putExtra("discoveryId", data.getDiscoveryId());
            intent.putExtra("fragmentPosition", position);
            startActivity(intent);
        });
        refreshLayout.setOnRefreshListener(r -> {
            pageNum = 1;
            load();
        });
        refreshLayout.setOnLoadMoreListener(r -> load());
        load();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first load comes from onCreateView. This only reloads a list that already has rows,
        // and only while the static flag is set.
        if (isLoadHomeImg && findAdapter != null && !findAdapter.getData().isEmpty()) {
            pageNum = 1;
            load();
        }
    }

    private void load() {
        if (getActivity() == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        // The requested page is captured so the response is handled for the page it asked for,
        // even if a refresh reset pageNum in the meantime.
        final int page = pageNum;
        ArticleCalls.call(getActivity(), s -> s.discoveryList(map), r -> {
            // Both indicators are finished, whichever gesture started the call.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            FindFragmentBean bean = r.getData();
            if (bean != null && bean.getList() != null && !bean.getList().isEmpty()) {
                // Page 1 replaces the data and later pages append. For example, after pages 1 and
                // 2 of ten posts each, the list holds 20 rows and pageNum is 3.
                if (page == 1) {
                    findAdapter.setNewData(bean.getList());
                } else {
                    findAdapter.addData(bean.getList());
                }
                pageNum = page + 1;
            } else if (page == 1) {
                // An empty or missing first page clears the list so the empty view shows. An empty
                // later page leaves both the data and pageNum alone, so the next load-more asks
                // for the same page again.
                findAdapter.setNewData(null);
            }
        });
    }

    /** As the feed: the picture text comes reversed; it is kept on the first row of that path. */
    @Override
    public void onImgBase64(String url) {
        EasyHttp.get(url).execute(new SimpleCallBack<String>() {
            // A failed download is ignored, and the row stays without its picture.
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(String data) {
                String base64 = new StringBuffer(data).reverse().toString();
                for (int i = 0; i < findAdapter.getData().size(); i++) {
                    FindFragmentBean.ListBean bean = findAdapter.getData().get(i);
                    if (TextUtils.equals(bean.getEncryptFilePath(), url)) {
                        bean.setBase64Img(base64);
                        // Writing the row back through setData binds it again, so the picture
                        // appears without reloading the list.
                        findAdapter.setData(i, bean);
                        break;
                    }
                }
            }
        });
    }
}

/*
 * Shows site entries in a four-column grid under a fixed title with the back button hidden, and
 * opens a tapped entry's URL in an outside viewer. Each time onResume runs, it calls the
 * presenter's getData with the stored token. getDataSuccess then replaces the adapter contents
 * with the reply's list, so returning to the screen reloads it. initData must run initRecycler
 * before any reply arrives, because getDataSuccess uses gpcAdapter.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.di.component.DaggerGPCComponent;
import com.tornelia.tk365.mvp.contract.GPCContract;
import com.tornelia.tk365.mvp.model.bean.GPCBean;
import com.tornelia.tk365.mvp.presenter.GPCPresenter;
import com.tornelia.tk365.mvp.ui.adapter.GPCAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class GPCFragment extends BaseFragment<GPCPresenter> implements GPCContract.View {

    @BindView(R.id.web_ll)
    LinearLayout webLl;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Created in initRecycler and read by getDataSuccess and by the item click handler.
     */
    private GPCAdapter gpcAdapter;

    public static GPCFragment newInstance() {
        return new GPCFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGPCComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gpc, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBack.setVisibility(View.GONE);
        titleName.setText("网站大全");
        initRecycler();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first resume after initData and again on each return, for example after the
        // browser is closed, so the list is fetched anew. mPresenter is used here without a null
        // check.
        mPresenter.getData(SPUtils.getInstance().getString("token"));
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    private void initRecycler() {
        gpcAdapter = new GPCAdapter(R.layout.item_gpc);
        // Four cells per row; the VERTICAL divider built from shape_line draws a line below each
        // item.
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recycler.setHasFixedSize(true);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(),R.drawable.shape_line));
        recycler.addItemDecoration(itemDecoration);
        recycler.setAdapter(gpcAdapter);

        gpcAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GPCBean.ListBean dada = gpcAdapter.getData().get(position);
                // A tap on an entry with a null or empty URL does nothing; otherwise a VIEW intent
                // carrying the parsed URL lets the system choose the app.
                if (!TextUtils.isEmpty(dada.getUrl())) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(dada.getUrl());
                    intent.setData(content_url);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void getDataSuccess(GPCBean gpcBean) {
        // setNewData replaces rather than appends, so repeated resumes do not duplicate rows.
        gpcAdapter.setNewData(gpcBean.getList());
    }

}

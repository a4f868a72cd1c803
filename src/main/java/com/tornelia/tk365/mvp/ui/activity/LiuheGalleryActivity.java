/*
 * Lists picture types for the caller's "year" and "color" extras, each row showing the type's name
 * and latest period. The search field re-queries by name through the presenter. The "isRequest"
 * extra, default true, decides whether the list loads at once; when it is false, the empty view
 * stays until the user searches. Tapping a row opens LiuheGalleryDetailActivity with that
 * picture's id, type id and name. Presenter results arrive in success, which replaces the whole
 * list.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tornelia.tk365.R;
import com.tornelia.tk365.app.view.dialog.DialogUtils;
import com.tornelia.tk365.di.component.DaggerLiuheGalleryComponent;
import com.tornelia.tk365.mvp.contract.LiuheGalleryContract;
import com.tornelia.tk365.mvp.model.bean.ListPictureTypeBean;
import com.tornelia.tk365.mvp.presenter.LiuheGalleryPresenter;

/**
 * 六合图库: the picture types, filtered by the caller's "year" and "color"; the search field
 * filters by name. "isRequest" false (the search entry) waits for a keyword before asking.
 * A tap opens the type's latest picture.
 */
public class LiuheGalleryActivity extends BaseActivity<LiuheGalleryPresenter> implements LiuheGalleryContract.View {
    private BaseQuickAdapter<ListPictureTypeBean.ListBean, BaseViewHolder> adapter;
    /**
     * Read once in initData and reused for every search, so the year and color filter stays fixed
     * for the life of the screen. A missing extra is passed on as null.
     */
    private String year;
    private String color;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiuheGalleryComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_liuhe_gallery;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        year = getIntent().getStringExtra("year");
        color = getIntent().getStringExtra("color");
        TitleBar titleBar = findViewById(R.id.mTitleBar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                killMyself();
            }

            @Override
            public void onTitleClick(TitleBar titleBar) {
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
            }
        });
        RecyclerView recyclerView = findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<ListPictureTypeBean.ListBean, BaseViewHolder>(R.layout.item_gallery_record) {
            @Override
            protected void convert(BaseViewHolder helper, ListPictureTypeBean.ListBean item) {
                helper.setText(R.id.title, item.getPictureName());
                // A latest period of 35 shows as "最新: 第35期".
                helper.setText(R.id.content, "最新: 第" + item.getLotteryPeriod() + "期");
            }
        };
        // Shown whenever the data is null or empty, including before any search when isRequest is
        // false.
        adapter.setEmptyView(R.layout.empty_liuhe_gallery_search, recyclerView);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Reads from the adapter's current data, so the tapped item always belongs to the most
            // recent result.
            ListPictureTypeBean.ListBean item = adapter.getItem(position);
            Intent intent = new Intent(this, LiuheGalleryDetailActivity.class);
            intent.putExtra("pictureId", item.getPictureId());
            intent.putExtra("pictureTypeId", item.getPictureTypeId());
            intent.putExtra("pictureName", item.getPictureName());
            launchActivity(intent);
        });
        recyclerView.setAdapter(adapter);

        EditText search = findViewById(R.id.et_content);
        // Only the keyboard's search action triggers a query. Other actions return false so their
        // default handling goes on. The keyword is trimmed, so a blank field sends the same empty
        // keyword as the initial load.
        search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPresenter.search(year, color, v.getText().toString().trim());
                return true;
            }
            return false;
        });
        // The extra defaults to true, so callers that do not set it get the full list at once.
        if (getIntent().getBooleanExtra("isRequest", true)) {
            mPresenter.search(year, color, "");
        }
    }

    @Override
    public void success(ListPictureTypeBean data) {
        // A null result passes null to setNewData, which BaseQuickAdapter turns into an empty
        // list, so the empty view appears.
        adapter.setNewData(data == null ? null : data.getList());
    }

    @Override
    public void showLoading() {
        DialogUtils.showDialogForLoading(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.cancelDialogForLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages show as a toast through ArmsUtils.
        ArmsUtils.makeText(this, message);
    }
}

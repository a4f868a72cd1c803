/*
 * Lists the vote record of each period for a picture type. initData builds the title bar and a
 * RecyclerView whose adapter renders one two-line item per record, then asks the presenter for
 * records using three string extras from the launching intent. voteRecordSuccess hands the
 * returned list to that adapter. The other contract callbacks stay empty because this screen sends
 * only the voteRecord request; loading and messages go through the shared dialog and toast
 * helpers.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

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
import com.tornelia.tk365.di.component.DaggerLiuheGalleryVoteRecordComponent;
import com.tornelia.tk365.mvp.contract.LiuheGalleryVoteRecordContract;
import com.tornelia.tk365.mvp.model.bean.DetailBean;
import com.tornelia.tk365.mvp.model.bean.ListPeriodBean;
import com.tornelia.tk365.mvp.model.bean.ListYearBean;
import com.tornelia.tk365.mvp.model.bean.VoteBean;
import com.tornelia.tk365.mvp.model.bean.VoteRecordBean;
import com.tornelia.tk365.mvp.presenter.LiuheGalleryVoteRecordPresenter;

/**
 * 投票记录: the vote results of each period of a picture type in the year ("pictureTypeId",
 * "year", "period" from the detail page), with the signed-in user's own vote.
 */
public class LiuheGalleryVoteRecordActivity extends BaseActivity<LiuheGalleryVoteRecordPresenter> implements LiuheGalleryVoteRecordContract.View {
    /**
     * Built in initData before the request is sent, so it exists by the time voteRecordSuccess is
     * called.
     */
    private BaseQuickAdapter<VoteRecordBean.ListBean, BaseViewHolder> adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The injection here is what sets mPresenter, which initData uses to send the request.
        DaggerLiuheGalleryVoteRecordComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_liuhe_gallery_vote_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.mTitleBar);
        titleBar.setTitle("投票记录");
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
        adapter = new BaseQuickAdapter<VoteRecordBean.ListBean, BaseViewHolder>(R.layout.item_gallery_record) {
            @Override
            protected void convert(BaseViewHolder helper, VoteRecordBean.ListBean item) {
                // For year "Y", period 12 and total 30 the title reads "Y年第12期  共30票".
                helper.setText(R.id.title, item.getYear() + "年第" + item.getPeriod() + "期  共" + item.getTotal() + "票");
                // A null or empty top name shows 暂无投票, so a period with no votes still gets a
                // readable line instead of "最多: null".
                String top = TextUtils.isEmpty(item.getTopAnimalName()) ? "暂无投票" : "最多: " + item.getTopAnimalName() + " " + item.getTopVoteCount() + "票";
                // The user's own pick is appended only when present; with top "A", 8 votes and own
                // pick "B" the text is "最多: A 8票    我投: B".
                String mine = TextUtils.isEmpty(item.getMyAnimalName()) ? "" : "    我投: " + item.getMyAnimalName();
                helper.setText(R.id.content, top + mine);
            }
        };
        // The empty view shows whenever the adapter holds no rows, including after a null
        // response.
        adapter.setEmptyView(R.layout.empty_liuhe_gallery_search, recyclerView);
        recyclerView.setAdapter(adapter);
        // A missing extra is passed on as null; this screen does not check the values before the
        // request.
        mPresenter.voteRecord(getIntent().getStringExtra("pictureTypeId"), getIntent().getStringExtra("year"),
                getIntent().getStringExtra("period"));
    }

    @Override
    public void voteRecordSuccess(VoteRecordBean data) {
        // A null response or null list is passed straight to setNewData, which replaces any rows
        // from an earlier response.
        adapter.setNewData(data == null ? null : data.getList());
    }

    /**
     * Required by the shared contract but unused here.
     */
    @Override
    public void listYearSuccess(ListYearBean data) {
    }

    @Override
    public void listPeriodSuccess(ListPeriodBean data) {
    }

    @Override
    public void detailSuccess(DetailBean data) {
    }

    @Override
    public void voteSuccess(VoteBean data) {
    }

    @Override
    public void getByPeriodSuccess(DetailBean data) {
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
        ArmsUtils.makeText(this, message);
    }
}

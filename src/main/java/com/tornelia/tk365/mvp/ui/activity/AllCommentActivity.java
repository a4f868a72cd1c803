/*
 * Builds its own title bar and list, then fetches the replies once through GalleryService and
 * fills the adapter. There is no presenter, so the single Disposable is kept here and disposed in
 * onDestroy.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.tornelia.tk365.R;
import com.tornelia.tk365.app.api.GalleryService;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.mvp.ui.adapter.CommentChildAdapter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 全部回复: every reply to the comment "commentId", oldest first.
 */
public class AllCommentActivity extends BaseActivity<IPresenter> {
    /**
     * The one reply request; it is null only if onDestroy runs before initData.
     */
    private Disposable disposable;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_all_comment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The bar is looked up without a null check, so the layout must contain R.id.mTitleBar.
        TitleBar titleBar = findViewById(R.id.mTitleBar);
        titleBar.setTitle("全部回复");
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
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
        CommentChildAdapter adapter = new CommentChildAdapter(R.layout.item_comment_child);
        // The empty view shows while the adapter has no rows, which covers a failed load too.
        adapter.setEmptyView(R.layout.empty_liuhe_gallery_search, recyclerView);
        recyclerView.setAdapter(adapter);

        Map<String, Object> params = new HashMap<>();
        // Without the extra, the request asks for comment 0.
        params.put("commentId", getIntent().getIntExtra("commentId", 0));
        params.put("pageNum", 1);
        // One page of up to 1000 replies is fetched, so there is no load-more; replies past the
        // first 1000 are not shown.
        params.put("pageSize", 1000);
        params.put("token", SPUtils.getInstance().getString("token"));
        disposable = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(GalleryService.class)
                .listSecondComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Data is read only when the server accepts and sends a body; otherwise its
                    // message is toasted, and a network or parse error shows 加载失败.
                    if (response.isSuccess() && response.getData() != null) {
                        adapter.setNewData(response.getData().getList());
                    } else {
                        ArmsUtils.makeText(this, response.getMessage());
                    }
                }, throwable -> ArmsUtils.makeText(this, "加载失败"));
    }

    @Override
    protected void onDestroy() {
        // The check covers a destroy that happens before the request was made.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}

/*
 * Lists article types for the user to pick one. initData sets up the title bar and a list, then
 * loads the types with the stored token through ArticleCalls, and the response replaces the
 * adapter data. Tapping a row returns the type's name and id to the caller with result code 951
 * and closes.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornelia.tk365.R;
import com.tornelia.tk365.app.api.ArticleCalls;
import com.tornelia.tk365.app.utils.SPUtils;
import com.tornelia.tk365.mvp.model.bean.ArticleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择主题 for a formula article: answers 951 with "titleName" and "articleTypeId".
 */
public class ThemeSelectActivity extends BaseActivity<IPresenter> {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_article_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText("选择主题");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Rows show only the type name, and the list stays empty until the request returns.
        BaseQuickAdapter<ArticleBean, BaseViewHolder> adapter = new BaseQuickAdapter<ArticleBean, BaseViewHolder>(R.layout.item_theme_select) {
            @Override
            protected void convert(BaseViewHolder helper, ArticleBean item) {
                helper.setText(R.id.tv_theme_name, item.getArticleTypeName());
            }
        };
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // The position indexes the adapter's current data, which is the list the rows were
            // drawn from.
            ArticleBean item = adapter.getData().get(position);
            Intent intent = new Intent();
            intent.putExtra("titleName", item.getArticleTypeName());
            intent.putExtra("articleTypeId", item.getArticleTypeId());
            // The caller must test for 951 rather than RESULT_OK; leaving through the title bar's
            // back sets no result.
            setResult(951, intent);
            finish();
        });
        Map<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        ArticleCalls.call(this, s -> s.articleTypeList(map), r -> adapter.setNewData(r.getData()));
    }
}

/*
 * Fills the shared article-list screen with the user's own posts in two tabs, mapping tab index 0
 * and 1 to request types 1 and 2. The same tab + 1 value goes to the adapter, so rows and request
 * agree on the kind. A tap opens the post on the detail screen that fits it.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.tornelia.tk365.app.api.ArticleCalls;
import com.tornelia.tk365.mvp.model.bean.MyPublishBean;
import com.tornelia.tk365.mvp.ui.adapter.CommonReleaseAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Map;

/**
 * 我的发布: the user's discovery posts and articles with their review state; a refused one shows
 * why, a row opens the post.
 */
public class MyReleaseActivity extends ArticleListActivity<MyPublishBean.ListBean> {

    @Override
    protected String title() {
        return "我的发布";
    }

    @Override
    protected String[] tabs() {
        return new String[]{"发现", "文章"};
    }

    @Override
    protected BaseQuickAdapter<MyPublishBean.ListBean, BaseViewHolder> createAdapter() {
        CommonReleaseAdapter releaseAdapter = new CommonReleaseAdapter(tab + 1);
        // A missing reason becomes an empty message, so the dialog still opens with its title and
        // button.
        releaseAdapter.setOnItemChildClickListener((a, view, position) -> new AlertDialog.Builder(this)
                .setTitle("审核失败")
                .setMessage(TextUtils.isEmpty(releaseAdapter.getData().get(position).getReason()) ? "" : releaseAdapter.getData().get(position).getReason())
                .setPositiveButton("确定", null)
                .show());
        releaseAdapter.setOnItemClickListener((a, view, position) -> {
            MyPublishBean.ListBean item = releaseAdapter.getData().get(position);
            Intent intent;
            // A positive discoveryId marks a discovery post. Zero or less falls through to the
            // article page, which takes the id as a string.
            if (item.getDiscoveryId() > 0) {
                intent = new Intent(this, FindDetailsActivity.class);
                intent.putExtra("title", item.getTitle());
                intent.putExtra("discoveryId", item.getDiscoveryId());
            } else {
                intent = new Intent(this, ArticleDetailsActivity.class);
                intent.putExtra("articleId", item.getArticleId() + "");
                intent.putExtra("type", item.getType());
                // The user's own article: its page offers editing (a formula article, type 3).
                intent.putExtra("editable", 1);
            }
            startActivity(intent);
        });
        return releaseAdapter;
    }

    @Override
    protected void request(Map<String, Object> map, ArticleCalls.OnAnswer<List<MyPublishBean.ListBean>> onRows) {
        // Must stay equal to the value given to the adapter in createAdapter, since both use tab +
        // 1.
        map.put("type", tab + 1);
        ArticleCalls.call(this, s -> s.myPublishList(map), r -> onRows.onAnswer(r.getData() == null ? null : r.getData().getList()));
    }
}

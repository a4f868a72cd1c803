/*
 * Fills the shared article-list screen with the user's liked posts, without overriding tabs(), and
 * opens the matching detail screen for a tapped row.
 */
package com.tornelia.tk365.mvp.ui.activity;

import android.content.Intent;

import com.tornelia.tk365.app.api.ArticleCalls;
import com.tornelia.tk365.mvp.model.bean.CommonThumbUpBean;
import com.tornelia.tk365.mvp.ui.adapter.CommonThumbUpAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Map;

/**
 * 我的点赞: the posts the user liked, newest like first; a row opens the post.
 */
public class MyThumbUpActivity extends ArticleListActivity<CommonThumbUpBean.ListBean> {

    @Override
    protected String title() {
        return "我的点赞";
    }

    @Override
    protected BaseQuickAdapter<CommonThumbUpBean.ListBean, BaseViewHolder> createAdapter() {
        CommonThumbUpAdapter thumbUpAdapter = new CommonThumbUpAdapter();
        thumbUpAdapter.setOnItemClickListener((a, view, position) -> {
            CommonThumbUpBean.ListBean item = thumbUpAdapter.getData().get(position);
            Intent intent;
            // Type 2 rows are discovery posts, whose detail screen takes an int id. relatedId must
            // therefore hold a decimal integer, or parseInt throws. Every other type goes to the
            // article page with the id as a string and its type passed on.
            if (item.getType() == 2) {
                intent = new Intent(this, FindDetailsActivity.class);
                intent.putExtra("title", item.getTitle());
                intent.putExtra("discoveryId", Integer.parseInt(item.getRelatedId()));
            } else {
                intent = new Intent(this, ArticleDetailsActivity.class);
                intent.putExtra("articleId", item.getRelatedId());
                intent.putExtra("type", item.getType());
            }
            startActivity(intent);
        });
        return thumbUpAdapter;
    }

    @Override
    protected void request(Map<String, Object> map, ArticleCalls.OnAnswer<List<CommonThumbUpBean.ListBean>> onRows) {
        // Sends the base screen's map unchanged, with no type of its own, and passes null on when
        // the answer has no data.
        ArticleCalls.call(this, s -> s.myThumbUpList(map), r -> onRows.onAnswer(r.getData() == null ? null : r.getData().getList()));
    }
}

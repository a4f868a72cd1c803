/*
 * Fills the shared article-list screen with the user's comments, one tab per kind of post. The
 * selected tab index is sent unchanged as the request's type and is also given to the adapter. The
 * order of tabs() must therefore match the adapter's type numbers.
 */
package com.tornelia.tk365.mvp.ui.activity;

import com.tornelia.tk365.app.api.ArticleCalls;
import com.tornelia.tk365.mvp.model.bean.CommonCommentsBean;
import com.tornelia.tk365.mvp.ui.adapter.CommonCommentsAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Map;

/**
 * 我的评论: the posts the user commented on, by kind (the adapter's types: 0 发现, 1 资讯,
 * 2 动态, 3 资料, 4 图库), each with the user's comments under it; a row opens the post.
 */
public class MyCommentsActivity extends ArticleListActivity<CommonCommentsBean.ListBean> {

    @Override
    protected String title() {
        return "我的评论";
    }

    @Override
    protected String[] tabs() {
        return new String[]{"发现", "资讯", "动态", "资料", "图库"};
    }

    @Override
    protected BaseQuickAdapter<CommonCommentsBean.ListBean, BaseViewHolder> createAdapter() {
        // The adapter is its own item-click listener, so opening a post is handled inside it.
        CommonCommentsAdapter commentsAdapter = new CommonCommentsAdapter(tab);
        commentsAdapter.setOnItemClickListener(commentsAdapter);
        return commentsAdapter;
    }

    @Override
    protected void request(Map<String, Object> map, ArticleCalls.OnAnswer<List<CommonCommentsBean.ListBean>> onRows) {
        map.put("type", tab);
        // A missing data object is passed on as null rather than dereferenced.
        ArticleCalls.call(this, s -> s.myCommentList(map), r -> onRows.onAnswer(r.getData() == null ? null : r.getData().getList()));
    }
}

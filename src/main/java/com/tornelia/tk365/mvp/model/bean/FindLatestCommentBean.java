/*
 * Wraps a list of comments that use the package's CommentListBean type.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class FindLatestCommentBean {
    private List<CommentListBean> list;

    public List<CommentListBean> getList() {
        return list;
    }
}

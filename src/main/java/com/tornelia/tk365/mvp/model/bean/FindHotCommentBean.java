/*
 * A list of comments plus maxId, an integer returned alongside the list.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class FindHotCommentBean {
    private List<CommentListBean> list;
    private int maxId;

    public List<CommentListBean> getList() {
        return list;
    }

    public int getMaxId() {
        return maxId;
    }
}

/*
 * Wraps a list of SubCommentListBean entries, and the list is null until the field is filled.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class AllCommentBean {
    private List<SubCommentListBean> list;

    public List<SubCommentListBean> getList() {
        return list;
    }
}

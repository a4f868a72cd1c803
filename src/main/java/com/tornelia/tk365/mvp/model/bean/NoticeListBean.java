/*
 * Wraps a list of NoticesBean.ListBean rows and reuses that row type.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class NoticeListBean {
    private List<NoticesBean.ListBean> list;

    public List<NoticesBean.ListBean> getList() {
        return list;
    }
}

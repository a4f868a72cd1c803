/*
 * Wraps the list of AmoyNoticeBean notices, each of which carries only text.
 */
package com.tornelia.tk365.mvp.model.bean.amoy;

import java.util.List;

public class AmoyNoticListBean {
    private List<AmoyNoticeBean> noticeList;

    public List<AmoyNoticeBean> getNoticeList() {
        return noticeList;
    }
}

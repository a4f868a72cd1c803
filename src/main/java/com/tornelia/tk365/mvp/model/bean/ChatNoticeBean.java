/*
 * Holds a list of chat notices, each carrying only a content string.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class ChatNoticeBean {
    private List<ChatNoticeContentBean> noticeList;

    public List<ChatNoticeContentBean> getNoticeList() {
        return noticeList;
    }
}

/*
 * A list of notices, each with content, creation time and title.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class GgBean {
    private List<ListBean> noticeList;

    public List<ListBean> getNoticeList() {
        return noticeList;
    }

    public static class ListBean {
        /**
         * These fields are public as well as having getters, so any caller can overwrite them
         * directly.
         */
        public String content;
        public String createTime;
        public String title;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTitle() {
            return title;
        }
    }
}

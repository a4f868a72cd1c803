/*
 * Holds a list of entries that each carry a title and a content string, read through getters only;
 * an unset list stays null.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class IndexNoticeBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}

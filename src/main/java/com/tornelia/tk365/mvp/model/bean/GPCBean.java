/*
 * Wraps a list of name and URL pairs; each entry is read-only, and the list is null when not
 * supplied.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class GPCBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}

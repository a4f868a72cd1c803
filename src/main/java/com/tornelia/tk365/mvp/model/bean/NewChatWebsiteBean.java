/*
 * Holds two independent lists: adverts with a name and a link, and entries with a name and an int
 * typeId.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class NewChatWebsiteBean {
    private List<AdvertListBean> advertList;
    private List<ListBean> list;

    public List<AdvertListBean> getAdvertList() {
        return advertList;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * This AdvertListBean is a different type from the ones of the same name nested in IndexBanner
     * and MyDiscountsListBean, so they are not interchangeable.
     */
    public static class AdvertListBean {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class ListBean {
        private String name;
        private int typeId;

        public String getName() {
            return name;
        }

        public int getTypeId() {
            return typeId;
        }
    }
}

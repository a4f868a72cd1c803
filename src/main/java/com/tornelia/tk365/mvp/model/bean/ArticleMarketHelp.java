/*
 * Holds a list of adverts, each with an int banner id and a name. The list getter returns null
 * when the field was never set.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class ArticleMarketHelp {
    private List<AdvertListBean> advertList;

    public List<AdvertListBean> getAdvertList() {
        return advertList;
    }

    public static class AdvertListBean {
        private int bannerID;
        private String name;

        public int getBannerID() {
            return bannerID;
        }

        public String getName() {
            return name;
        }
    }
}

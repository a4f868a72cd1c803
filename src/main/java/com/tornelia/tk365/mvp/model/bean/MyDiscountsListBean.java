package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

/**
 * Wraps a list of entries that each hold only an image path, read through getters.
 */
public class MyDiscountsListBean {
    private List<AdvertListBean> advertList;

    public List<AdvertListBean> getAdvertList() {
        return advertList;
    }

    public static class AdvertListBean {
        private String imgPath;

        public String getImgPath() {
            return imgPath;
        }
    }
}

/*
 * A page of recommended pictures: list holds the items and total a count. Both have getters only,
 * and list stays null until something sets it.
 */
package com.tornelia.tk365.mvp.model;

import com.tornelia.tk365.mvp.model.bean.DetailImgRecommendBean;

import java.util.List;

/**
 * One page of recommended pictures (更多推荐) of a picture type.
 */
public class DetailImgRecommendBaseBean {
    private List<DetailImgRecommendBean> list;
    private int total;

    public List<DetailImgRecommendBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}

/*
 * Reuses DetailBean.YearListBean for its entries, so the row type is defined with DetailBean, not
 * here.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

/**
 * The years a picture type (or the guesses) has periods in, newest first.
 */
public class ListYearBean {
    private List<DetailBean.YearListBean> yearList;

    public List<DetailBean.YearListBean> getYearList() {
        return yearList;
    }
}

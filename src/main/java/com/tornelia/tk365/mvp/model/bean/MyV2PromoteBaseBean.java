/*
 * Holds two lists of MyV2PromoteBean, one for each level, so both levels share the row type of
 * MyPromoteBean.FirstLevelListBean.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class MyV2PromoteBaseBean {
    private List<MyV2PromoteBean> firstLevelList;
    private List<MyV2PromoteBean> secondLevelList;

    public List<MyV2PromoteBean> getFirstLevelList() {
        return firstLevelList;
    }

    public List<MyV2PromoteBean> getSecondLevelList() {
        return secondLevelList;
    }
}
